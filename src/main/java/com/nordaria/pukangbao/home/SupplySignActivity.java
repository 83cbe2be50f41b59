/*
 * Lets the user hand-write a signature on a FreeDrawView, then turns it into a PNG file and
 * uploads it. The save button starts a chain of callbacks: the view renders a screenshot bitmap,
 * Glide hands that bitmap to a CustomTarget, and an RxJava pipeline writes it to a file. The file
 * then goes to UploadFileRequest.uploadSignFile. A loading indicator shown when saving starts is
 * dismissed on each failure path and before the upload, and a successful upload finishes the
 * activity.
 */
package com.nordaria.pukangbao.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.base.PKBaseActivity;
import com.nordaria.pukangbao.common.manager.UserDataManager;
import com.nordaria.pukangbao.common.request.UploadFileRequest;
import com.nordaria.pukangbao.net.PKDataSubscriber;
import com.nordaria.pukangbao.util.FileUtil;
import com.nordaria.pukangbao.widget.ActionBarUtil;
import com.nordaria.utils.ToastUtil;
import com.rm.freedrawview.FreeDrawView;

import java.io.File;

import rx.Observable;
import rx.Subscriber;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 线下理赔签名补全：手写签名后保存为图片并上传
 */
public class SupplySignActivity extends PKBaseActivity implements View.OnClickListener {


    /**
     * Read in both click paths, and each path checks it for null before use.
     */
    private FreeDrawView drawView;
    private Button clearButton;
    private Button saveButton;

    public static void start(Context context){
        context.startActivity(new Intent(context, SupplySignActivity.class));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_supply_sign;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActionBarUtil.wrapCustomActionBar(this, "", null, "线下理赔签名补全", "", null);
        initView();
    }

    private void initView() {
        drawView = findViewById(R.id.draw_view);
        clearButton = findViewById(R.id.clear_button);
        saveButton = findViewById(R.id.save_button);
        clearButton.setOnClickListener(this);
        saveButton.setOnClickListener(this);
    }


    /**
     * Empty body with no super call, so the superclass back handling is not run from this
     * override.
     */
    @Override
    public void onBackPressedSupport() {

    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.clear_button) {
            if (drawView != null) {
                drawView.clearDrawAndHistory();
            }
        } else if (id == R.id.save_button) {
            saveSign();
        }
    }

    private void saveSign() {
        // Saving goes ahead only when drawView.getPathCount(false) returns a non-zero value. Otherwise the
        // user gets the please_write_sign prompt and nothing is shown or saved.
        if (drawView != null && drawView.getPathCount(false) != 0) {
            // Every terminal path below calls dismissLoading: a draw or Glide failure, Glide
            // clearing the target, a file write error, and the file result before the upload
            // starts.
            showLoading("保存签名中...");
            drawView.getDrawScreenshot(new FreeDrawView.DrawCreatorListener() {
                @Override
                public void onDrawCreated(Bitmap bitmap) {
                    // The rendered bitmap goes to Glide as a model and comes back in a
                    // CustomTarget; the resource passed to onResourceReady, not the original
                    // bitmap, is what gets written.
                    Glide.with(SupplySignActivity.this)
                            .asBitmap()
                            .load(bitmap)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                                    // The file name joins the user card code, the literal
                                    // supplySign, the current milliseconds and .png, so card code
                                    // ABC at time 123 gives ABCsupplySign123.png. Repeated saves
                                    // by one user get distinct names unless they land in the same
                                    // millisecond. The map step runs on the io scheduler, and
                                    // every Subscriber callback runs on the main thread, where the
                                    // toasts and dismissLoading calls happen.
                                    Observable.just(UserDataManager.get().getUserCardCode() + "supplySign" + System.currentTimeMillis() + ".png")
                                            .map(name -> {
                                                // A false return from saveBitmap maps to null, which
                                                // reaches onNext and shows the retry toast; an
                                                // exception thrown here goes to onError instead.
                                                if (FileUtil.saveBitmap(resource, name)) {
                                                    return FileUtil.getImageFile(name);
                                                }
                                                return null;
                                            })
                                            .subscribeOn(Schedulers.io())
                                            .observeOn(AndroidSchedulers.mainThread())
                                            .subscribe(new Subscriber<File>() {
                                                @Override
                                                public void onCompleted() {
                                                }

                                                // Reached when the write throws; loading is
                                                // dismissed here because onNext will not run.
                                                @Override
                                                public void onError(Throwable e) {
                                                    e.printStackTrace();
                                                    ToastUtil.show("保存签名文件失败!");
                                                    dismissLoading();
                                                }

                                                @Override
                                                public void onNext(File file) {
                                                    // Loading is dismissed before the upload starts, so
                                                    // no indicator from this screen covers the upload.
                                                    dismissLoading();
                                                    if (file == null) {
                                                        ToastUtil.show("保存签名文件失败，请重试");
                                                    } else {
                                                        // On success, super.onNexted runs first, then the
                                                        // success toast, then the activity finishes; this
                                                        // override adds nothing for a failed upload.
                                                        UploadFileRequest.uploadSignFile(SupplySignActivity.this, file, new PKDataSubscriber<String>(SupplySignActivity.this) {
                                                            @Override
                                                            public void onNexted(@Nullable String s) {
                                                                super.onNexted(s);
                                                                ToastUtil.show("保存签名文件成功！");
                                                                SupplySignActivity.this.finish();
                                                            }
                                                        });
                                                    }
                                                }
                                            });
                                }

                                @Override
                                public void onLoadCleared(@Nullable Drawable placeholder) {
                                    dismissLoading();
                                }

                                @Override
                                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                    dismissLoading();
                                    ToastUtil.show("生成签名图片失败，请重试");
                                }
                            });
                }

                @Override
                public void onDrawCreationError() {
                    dismissLoading();
                    ToastUtil.show("生成签名图片失败，请重试");
                }
            });
        } else {
            ToastUtil.show(R.string.please_write_sign);
        }
    }
}
