/*
 * Shows the mall web page in a fragment and answers the page's JavaScript alert, confirm and
 * prompt calls with native dialogs. The title comes from the "title" argument that newInstance
 * sets and is read in onCreate. bindData falls back to the pukangbao string when the title is
 * empty, then passes the title to MallFragmentViewModel.initActionBar with a flag saying whether
 * one was given. One AlertDialog.Builder, made in bindData, is shared by all three dialog methods,
 * so each one resets the view and buttons left over from the previous dialog. On resume, while the
 * view model's isWxPay flag is set, it calls the page's payed() JavaScript function.
 */
package com.nordaria.pukangbao.mall;

import android.content.DialogInterface;
import android.os.Bundle;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.nordaria.pukangbao.R;
import com.nordaria.pukangbao.common.base.BaseFragment;
import com.nordaria.pukangbao.databinding.FragmentMallBinding;
import com.nordaria.utils.StatusBarUtils;
import com.nordaria.utils.StringUtil;

public class MallFragment extends BaseFragment<FragmentMallBinding, MallFragmentViewModel> {
    private String mTitle;

    private AlertDialog.Builder builder;

    /**
     * For example, newInstance("") leaves mTitle empty, so it becomes the pukangbao string and
     * false is returned; a non-empty title stays unchanged and true is returned.
     */
    private boolean initTitle() {
        if (StringUtil.isNull(mTitle)) {
            mTitle = getString(R.string.pukangbao);
            return false;
        }
        return true;
    }

    public static MallFragment newInstance(String title) {
        MallFragment fragment = new MallFragment();
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mall;
    }

    @Override
    protected MallFragmentViewModel bindViewModel(Bundle savedInstanceState) {
        return new MallFragmentViewModel(this, binding);
    }

    @Override
    protected void bindData() {
        binding.setViewModel(viewModel);
        boolean hasTitle = initTitle();
        viewModel.initActionBar(mTitle, hasTitle);
        // The builder is created here, so the showJs methods depend on bindData having run first
        // or they would use a null builder.
        builder = new AlertDialog.Builder(context, R.style.dialogStyle);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // With no arguments bundle mTitle stays null until initTitle supplies the default.
            mTitle = getArguments().getString("title");
        }
    }

    @Override
    protected String getMobclickPageName() {
        return mTitle;
    }

    @Override
    protected boolean enableMobclick() {
        return false;
    }

    public String getTitle() {
        return mTitle;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // The status bar is restyled only when the fragment becomes visible again, not when it is
        // hidden.
        if (!hidden) {
            //更换状态栏
            StatusBarUtils.setSystemBarWhiteColorFullScreen(getActivity());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing here clears isWxPay, so every resume while it is true calls payed() again.
        if (viewModel.isWxPay) {
            MallFragmentViewModel.loadUrl(binding.webView, "javascript:payed()");
        }
    }

    /**
     * Setting the view and negative button to null removes a prompt's EditText or a confirm's
     * cancel button left on the shared builder; the dialog cannot be dismissed, so the OK press is
     * what settles the JsResult.
     */
    public void showJsAlert(String text, final JsResult result) {
        builder.setTitle(text);
        builder.setView(null);
        builder.setNegativeButton(null, null);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setCancelable(false);
        builder.create().show();
    }

    /**
     * Not cancelable, so the page's confirm is always resolved by either OK (confirm) or Cancel
     * (cancel).
     */
    public void showJsConfirm(String text, final JsResult result) {
        builder.setTitle(text);
        builder.setView(null);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.confirm();
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        builder.create().show();
    }

    public void showJsPrompt(String text, final JsPromptResult result) {
        // A new EditText is made for each prompt because a view already attached to an earlier
        // dialog cannot be added to another one.
        final EditText input = new EditText(context);
        builder.setTitle(text);
        builder.setView(input);
        builder.setCancelable(false);
        builder.setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                String value = input.getText().toString();
                // The typed text is returned as is, so an untouched field confirms the prompt with
                // an empty string.
                result.confirm(value);
            }
        });
        builder.setNegativeButton(android.R.string.cancel, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                result.cancel();
            }
        });
        builder.create().show();
    }

    public void showNoPermission() {
        binding.noPermissionLayout.setIsShow(true);
        // The no_permission text is formatted with the current title, for example the pukangbao
        // string when opened from MallActivity.
        binding.noPermissionLayout.setDescribe(getString(R.string.no_permission, mTitle));
    }

    public boolean isFromHomeTab() {
        // True for MallActivity's title, and also for a fragment built with an empty title once
        // initTitle has replaced it with the same default string.
        return StringUtil.isNotNull(mTitle) && mTitle.equals(getString(R.string.pukangbao));
    }
}
