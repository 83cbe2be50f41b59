/*
 * Shows an app update prompt with the version name and release notes, then starts either a
 * download with a progress dialog or a background download. Version data comes from the
 * constructor or, when that is null, from a request the dialog makes itself, and bindVersion fills
 * the views from whichever arrives. A forced update hides the close button, so the update button
 * is the only way out.
 */
package com.nordaria.pukangbao.home.version;

import android.content.Context;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.nordaria.pukangbao.base.R;
import com.nordaria.pukangbao.base.update.DownloadProgressDialog;
import com.nordaria.pukangbao.base.widget.BaseDialog;
import com.nordaria.pukangbao.model.VersionInfo;
import com.nordaria.pukangbao.net.PKSubscriber;
import com.nordaria.pukangbao.net.RequestHelper;
import com.nordaria.pukangbao.service.DownloadHelper;

import rx.android.schedulers.AndroidSchedulers;

public class VersionUpdateDialog extends BaseDialog {

    /**
     * Stays null until it is passed in or fetched, and bindVersion does nothing while it is null.
     */
    private VersionInfo.VersionsBean versionInfo;

    public VersionUpdateDialog(@NonNull Context context, VersionInfo.VersionsBean versionInfo) {
        super(context);
        this.versionInfo = versionInfo;
        // With no data passed in, the dialog requests the data itself, and the views stay empty
        // until the response arrives.
        if (versionInfo == null) {
            loadVersionInfo(context);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_update;
    }

    @Override
    protected WindowManager.LayoutParams getWindowAttributes(@NonNull Window window) {
        // Returns the window's current attributes with nothing changed.
        return window.getAttributes();
    }

    @Override
    protected void initView() {
        super.initView();
        versionTitle = (TextView) findViewById(R.id.versionTitle);
        descriptionText = (TextView) findViewById(R.id.descriptionText);
        descriptionText.setMovementMethod(ScrollingMovementMethod.getInstance());
        updateButton = (TextView) findViewById(R.id.updateButton);
        closeButton = (ImageView) findViewById(R.id.closeButton);
        buttonDivider = findViewById(R.id.buttonDivider);
        // bindVersion runs last because it writes into the views found above.
        closeButton.setOnClickListener(v -> dismiss());
        bindVersion();
    }

    private TextView versionTitle;
    private TextView descriptionText;
    private TextView updateButton;
    private ImageView closeButton;
    private View buttonDivider;

    private void bindVersion() {
        if (versionInfo == null) {
            return;
        }
        // A version_name of x is shown as "V x".
        versionTitle.setText(String.format("V %s", versionInfo.version_name));
        descriptionText.setText(versionInfo.description);
        updateButton.setOnClickListener(v -> {
            // The dialog closes before either download path starts; a forced update opens
            // DownloadProgressDialog instead of starting the DownloadHelper download.
            dismiss();
            if (versionInfo != null) {
                boolean forceUpdate = versionInfo.isForceUpdate();
                if (forceUpdate) {
                    DownloadProgressDialog.start(getContext());
                } else {
                    DownloadHelper.getInstance().startDownload();
                }
            }
        });
        // With the close button gone, a forced update can only be left through the update button.
        if (versionInfo.isForceUpdate()) {
            buttonDivider.setVisibility(View.GONE);
            closeButton.setVisibility(View.GONE);
        } else {
            buttonDivider.setVisibility(View.VISIBLE);
            closeButton.setVisibility(View.VISIBLE);
        }
    }

    public void loadVersionInfo(Context context) {
        RequestHelper.getRxRequest().getVersionInfo()
                .subscribeOn(rx.schedulers.Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new PKSubscriber<VersionInfo>(context) {
                    @Override
                    public void onNext(VersionInfo versionInfo) {
                        super.onNext(versionInfo);
                        if (versionInfo == null || versionInfo.getVersions() == null) {
                            return;
                        }
                        // The fetched data is stored even when no dialog is needed, but the views
                        // are filled only when needShowDialog is true.
                        VersionUpdateDialog.this.versionInfo = versionInfo.getVersions();
                        if (versionInfo.getVersions().needShowDialog()) {
                            VersionUpdateDialog.this.bindVersion();
                        }
                    }
                });
    }

    @Override
    public boolean getCancelOutside() {
        return false;
    }
}
