/*
 * Holds the values gathered during activation (name, password, phone number, token, activation
 * code, email and signature file) in one shared ViewModel. get builds it once through a
 * ViewModelProvider and FACTORY in the first caller's ViewModelStore and keeps it in a static
 * field, so later calls with any owner return that same object. onCleared drops the cached
 * reference when that first store is cleared.
 */
package com.nordaria.pukangbao.login.activate;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import java.io.File;

/**
 * 激活过程中用户填写的信息的暂存类
 */
public class ActivationViewModel extends ViewModel {

    /**
     * Cached across calls: once set, get returns this object whatever owner is passed,
     * until onCleared resets it.
     */
    private static ActivationViewModel instance;

    /**
     * The factory ignores modelClass and always builds an ActivationViewModel through an unchecked
     * cast, so it only fits the ActivationViewModel.class request that get makes.
     */
    private static final ViewModelProvider.Factory FACTORY = new ViewModelProvider.Factory() {
        @NonNull
        @Override
        public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
            return (T)new ActivationViewModel();
        }
    };

    /**
     * The owner matters only while nothing is cached; for example, a second screen calling
     * get(otherOwner) receives the model living in the first screen's store.
     */
    public static ActivationViewModel get(ViewModelStoreOwner owner) {
        if (instance == null) {
            ViewModelProvider provider = new ViewModelProvider(owner, FACTORY);
            instance = provider.get(ActivationViewModel.class);
        }
        return instance;
    }

    public ActivationViewModel() {
    }

    private String name;
    private String password;
    private String phoneNumber;
    private String token;

    private String activationCode;
    private String email;

    private File signatureFile;

    public String getName() {
        return name;
    }

    public String getPassword() {
        return password;
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public String getToken() {
        return token;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getEmail() {
        return email;
    }

    public File getSignatureFile() {
        return signatureFile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    /**
     * Returns this so calls can be chained, as in
     * get(owner).setPhoneNumber(p).setActivationCode(c).
     */
    public ActivationViewModel setPhoneNumber(String phoneNumber) {
        this.phoneNumber = phoneNumber;
        return this;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public ActivationViewModel setActivationCode(String activationCode) {
        this.activationCode = activationCode;
        return this;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setSignatureFile(File signatureFile) {
        this.signatureFile = signatureFile;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Drop the cache so the next get creates a new model in the caller's store.
        instance = null;
    }
}
