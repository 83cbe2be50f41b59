/*
 * Keeps the registration form in memory across screens as one RegisterParams, created lazily, plus
 * a signature file. create caches a single instance in a static field, built in the first caller's
 * ViewModelStore, and onCleared nulls the fields and that cache together. buildRegisterJson turns
 * the params into the request body: it starts from the map AesUtil.getCipherParams derives from
 * the ID number and password, then adds the plain fields.
 */
package com.nordaria.pukangbao.login.register;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import com.nordaria.pukangbao.base.util.AesUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

import java.io.File;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 注册信息的暂存类
 */
public class RegisterViewModel extends ViewModel {

    private RegisterParams params;
    private File signatureFile;

    private static RegisterViewModel instance;

    public RegisterViewModel() {
        params = null;
        signatureFile = null;
    }

    private static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T) new RegisterViewModel();
        }
    };

    /**
     * After the first call the owner is ignored and the cached instance is returned, until
     * onCleared resets it.
     */
    public static RegisterViewModel create(ViewModelStoreOwner owner) {
        if (instance == null) {
            instance = new ViewModelProvider(owner, FACTORY).get(RegisterViewModel.class);
        }
        return instance;
    }

    /**
     * Lazy creation lets callers assign fields directly, as in getParams().phoneNumber = p,
     * without a null check; after onCleared a fresh, empty RegisterParams is made.
     */
    public RegisterParams getParams() {
        if (params == null) {
            params = new RegisterParams();
        }
        return params;
    }

    public File getSignatureFile() {
        return signatureFile;
    }

    /**
     * Returns an empty string when there are no params or when StringUtil.isNull reports the ID
     * number or password as missing, so callers must treat "" as not ready to send.
     */
    public String buildRegisterJson() {
        if (params == null || StringUtil.isNull(params.idCardNumber) || StringUtil.isNull(params.password))
            return "";
        Map<String, String> map = AesUtil.getCipherParams(params.idCardNumber, params.password);
        JSONObject jsonObject = new JSONObject(map);
        // org.json's put removes the key when the value is null, so any field left unset is simply
        // absent from the JSON rather than sent as null.
        try {
            jsonObject.put("visitorName", params.idCardName);
            jsonObject.put("visitorIdNo", params.idCardNumber);
            jsonObject.put("visitorIdNoStartDate", params.idCardEffectiveStartDate);
            jsonObject.put("visitorIdNoStopDate", params.idCardEffectiveEndDate);
            jsonObject.put("visitorPhoneCaptcha", params.captcha);
            jsonObject.put("visitorPhoneNumber", params.phoneNumber);
        }
        catch(JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject.toString();
    }

    public void setSignatureFile(File signatureFile) {
        this.signatureFile = signatureFile;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        PKLogUtil.d("RegisterViewModel", "onCleared");
        signatureFile = null;
        // Clear everything so that a later create cannot see this user's data.
        params = null;
        instance = null;
    }

}
