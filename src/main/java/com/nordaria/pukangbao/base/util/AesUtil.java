/*
 * Groups static helpers for password rules, AES encryption keyed by a login token, salted login
 * parameters, MD5 hex digests and an ID-card end-date mapping. The String encrypt and decrypt pair
 * use the JCA cipher with a key from getSecretKey and exchange Base64 text. The byte-array encrypt
 * and encryptBase64 use Shiro's AesCipherService with the same AES/ECB/PKCS5 settings.
 * getCipherParams(String, String) chains Base64, a random salt, MD5 and encryptBase64 to build a
 * login map. checkPassword runs the repetition, consecutive-digit and ID-card tests in turn and
 * shows a single warning dialog when any of them fails.
 */
package com.nordaria.pukangbao.base.util;

import android.app.Activity;
import android.content.DialogInterface;
import android.util.ArrayMap;
import android.util.Base64;

import androidx.annotation.Nullable;

import com.nordaria.utils.IDCardUtil;
import com.nordaria.utils.MathUtil;
import com.nordaria.utils.PKLogUtil;
import com.nordaria.utils.StringUtil;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.apache.shiro.crypto.AesCipherService;
import org.apache.shiro.crypto.OperationMode;
import org.apache.shiro.crypto.PaddingScheme;
import org.apache.shiro.util.ByteSource;

/**
 * Aes加密解密
 */
public class AesUtil {
    /**
     * Pad character that toMakeKey appends when a key is shorter than the requested length.
     */
    private static final String DEFAULT_VALUE = "0";
    private static final String KEY_ALGORITHM = "AES";
    /**
     * Transformation for the javax Cipher in encrypt(String, String) and decrypt; ECB takes no IV,
     * so init is given only the key.
     */
    private static final String CIPHER_ALGORITHM = "AES/ECB/PKCS5Padding";

    /**
     * NO_WRAP expects and base64Encode produces one unbroken line, so the two round-trip.
     */
    public static byte[] base64Decode(String data) {
        return Base64.decode(data, Base64.NO_WRAP);
    }

    public static String base64Encode(byte[] data) {
        return Base64.encodeToString(data, Base64.NO_WRAP);
    }

    /**
     * Returns false with no dialog when StringUtil.isNull reports the password; any other failure
     * shows the warning dialog, whose button calls clickListener.
     */
    public static boolean checkPassword(final Activity activity, final String password, @Nullable String idCard, final DialogInterface.OnClickListener clickListener) {
        if (StringUtil.isNull(password)) {
            return false;
        }

        // Counts each character; for example "112111" gives '1' to 5 and '2' to 1.
        Map<Character, Integer> map = new ArrayMap<>();
        for (int i = 0; i < password.length(); i++) {
            char c = password.charAt(i);
            if (map.containsKey(c)) {
                map.put(c, map.get(c) + 1);
            } else {
                map.put(c, 1);
            }
        }
        boolean isValid = true;
        Collection<Integer> collection = map.values();
        for (Integer value : collection) {
            // A count above 4 fails, so five of one character, as in "111112", is rejected while
            // four are allowed.
            if (value > 4) {
                PKLogUtil.d("checkPassword", "不符合规则：重复");
                isValid = false;
            }
        }
        if (isValid) {
            // Runs only if repetition passed. Each alternative consumes a digit only when its
            // successor (or, in the second group, its predecessor) follows; four such steps and \d
            // take five digits, so "a12345" and "98765" match while "1234" and "90123" do not,
            // since 9 never wraps to 0.
            Pattern pattern = Pattern.compile(REGEX_CONTINUE);
            boolean match = pattern.matcher(password).matches();
            if (match) {
                PKLogUtil.d("checkPassword", "不符合规则：连号");
                isValid = false;
            }
        }
        // ID-card tests run only when earlier tests passed and an ID card is given.
        if (isValid && StringUtil.isNotNull(idCard)) {
            String birthByIdCard = IDCardUtil.getBirthByIdCard(idCard);
            if (StringUtil.isNotNull(birthByIdCard)) {
                // Rejects a password that is a prefix or suffix of the birth string; if that
                // string were "19900101", both "1990" and "0101" would fail.
                if (birthByIdCard.startsWith(password) || birthByIdCard.endsWith(password)) {
                    PKLogUtil.d("checkPassword", "不符合规则：设置生日数字");
                    isValid = false;
                }
            }

            // Compares with the card's last six characters, X mapped to 0.
            String lastNumByIdCard = getLastNumByIdCard(idCard);
            if (StringUtil.isNotNull(lastNumByIdCard)) {
                if (lastNumByIdCard.equals(password)) {
                    PKLogUtil.d("checkPassword", "不符合规则：设置身份证最后6位");
                    isValid = false;
                }
            }
        }

        // The same message is shown whichever rule failed.
        if (!isValid) {
            DialogUtil.showSinglePKDialog(activity, "安全提示", "为了您的账户安全，请不要设置含多个重复、连号数字或出生年月日的密码", "", "我知道了", clickListener);
        }

        return isValid;
    }

    /**
     * Reverses encrypt: Base64-decodes, decrypts with the token-derived key and reads UTF-8. Any
     * exception, such as bad Base64, null input, a key length AES rejects or bad padding, is
     * printed and null is returned.
     */
    public static String decrypt(String cardPass, String loginToken) {
        try {
            byte[] encryptedData = base64Decode(cardPass);
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            SecretKeySpec secretKey = getSecretKey(loginToken);
            cipher.init(Cipher.DECRYPT_MODE, secretKey);
            byte[] originBytes = cipher.doFinal(encryptedData);
            return new String(originBytes, CHARSET_UTF8);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Returns null for missing input or any cipher failure; otherwise Base64 ciphertext that
     * decrypt with the same token turns back into data.
     */
    public static String encrypt(String data, String loginToken) {
        if (StringUtil.isNull(data) || StringUtil.isNull(loginToken)) {
            return null;
        }
        try {
            Cipher cipher = Cipher.getInstance(CIPHER_ALGORITHM);
            SecretKeySpec secretKey = getSecretKey(loginToken);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            byte[] originBytes = cipher.doFinal(data.getBytes(CHARSET_UTF8));
            return base64Encode(originBytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     * Shiro variant set to a 128-bit key size, PKCS5 padding and ECB; getCipherParams passes a
     * 16-byte MD5 digest as keyBytes, which fits this size.
     */
    public static ByteSource encrypt(byte[] bytes, byte[] keyBytes) {
        AesCipherService aesCipherService = new AesCipherService();
        aesCipherService.setKeySize(128);
        //设置填充方式
        aesCipherService.setPaddingScheme(PaddingScheme.PKCS5);
        aesCipherService.setMode(OperationMode.ECB);
        return aesCipherService.encrypt(bytes, keyBytes);

    }


    /**
     * Same configuration as encrypt(byte[], byte[]), returning the result as Base64 text.
     */
    public static String encryptBase64(byte[] bytes, byte[] keyBytes) {
        AesCipherService aesCipherService = new AesCipherService();
        aesCipherService.setKeySize(128);
        //设置填充方式
        aesCipherService.setPaddingScheme(PaddingScheme.PKCS5);
        aesCipherService.setMode(OperationMode.ECB);
        ByteSource personalEncryptBytes = aesCipherService.encrypt(bytes, keyBytes);
        return personalEncryptBytes.toBase64();
    }

    /**
     * 根据卡号获取cipherParams
     */
    public static Map<String, String> getCipherParams(String cardCode) {
        Map<String, String> params = new HashMap<>();
        // Uses the platform default charset and only encodes, without encryption; cardCode must be
        // non-null.
        String base64cardCode = Base64.encodeToString(cardCode.getBytes(), Base64.NO_WRAP);
        params.put("cardCode", base64cardCode);
        return params;
    }

    /**
     * 获取参数
     */
    public static Map<String, String> getCipherParams(String username, String pwdText) {
        Map<String, String> params = new HashMap<>();
        // Missing input yields an empty map rather than null.
        if (StringUtil.isNull(username) || StringUtil.isNull(pwdText)) {
            return params;
        }

        String base64username = Base64.encodeToString(username.getBytes(), Base64.NO_WRAP);
        String base64pwdText = Base64.encodeToString(pwdText.getBytes(), Base64.NO_WRAP);

        // A new salt is drawn on every call, so the password field differs between calls even for
        // identical input.
        String myPwdSalt = String.valueOf(MathUtil.getSixDigitNum());//密码加密盐
        String base64PwdSalt = Base64.encodeToString(myPwdSalt.getBytes(), Base64.NO_WRAP);

        MessageDigest md5 = null;
        try {
            md5 = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }

        // The AES key is the MD5 of the Base64 username joined with the raw salt digits, 16 bytes
        // for AES-128; username "ab" and salt "123456" give MD5("YWI=123456"). The map carries the
        // salt Base64-encoded, so a receiver must decode it before rebuilding the key.
        byte[] input = md5.digest((base64username + myPwdSalt).getBytes());
        // The plaintext encrypted here is the Base64 form of the password, not the raw text.
        String base64PwdText = encryptBase64(base64pwdText.getBytes(), input);

        params.put("loginUser", base64username);
        params.put("salt", base64PwdSalt);
        params.put("password", base64PwdText);
        return params;
    }

    /**
     * Returns "" for null, empty or fewer than six characters.
     */
    private static String getLastNumByIdCard(String idCard) {
        if (!StringUtil.isNull(idCard) && idCard.length() >= 6) {
            // replace changes every X or x in the string, not only the last; a card ending in
            // "12345X" yields "123450".
            if (idCard.endsWith("X")) {
                idCard = idCard.replace("X", "0");
            }
            if (idCard.endsWith("x")) {
                idCard = idCard.replace("x", "0");
            }

            int index = idCard.length();
            return idCard.substring(index - 6, index);
        }
        return "";
    }

    /**
     * The key text is the token padded by toMakeKey to its own length, then taken as UTF-8 bytes.
     * AES accepts 16, 24 or 32 bytes, so any other length makes cipher.init throw in encrypt and
     * decrypt, which then return null.
     */
    public static SecretKeySpec getSecretKey(String loginToken) {
        String make64Key = toMakeKey(loginToken, loginToken.length(), DEFAULT_VALUE);
        SecretKeySpec keySpec = new SecretKeySpec(make64Key.getBytes(CHARSET_UTF8), KEY_ALGORITHM);
        return keySpec;
    }

    /**
     * Returns 32 lowercase hex characters, or "" for null or empty text; the input bytes use the
     * platform default charset.
     */
    public static String md5(String text) {
        if (StringUtil.isNull(text)) {
            return "";
        }
        try {
            MessageDigest md = MessageDigest.getInstance("MD5");
            byte[] bytes = md.digest(text.getBytes());
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                // Masking with 0xFF turns byte -1 into "ff" rather than "ffffffff"; values below
                // 0x10 get a leading zero, so 0x0a becomes "0a".
                String s = Integer.toHexString(b & 0xFF);
                if (s.length() < 2) {
                    sb.append(0);
                }
                sb.append(s);
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Turns the stored sentinel "2999-12-31" into the display text "长期有效"; replaceIdCardEndDate
     * below does the reverse, and other values pass through unchanged.
     */
    public static String recoverIdCardEndDate(String idCardEndDate) {
        if (StringUtil.isNotNull(idCardEndDate) && "2999-12-31".equals(idCardEndDate)) {
            return "长期有效";
        }
        return idCardEndDate;
    }

    public static String replaceIdCardEndDate(String idCardEndDate) {
        if (StringUtil.isNotNull(idCardEndDate) && "长期有效".equals(idCardEndDate)) {
            return "2999-12-31";
        }
        return idCardEndDate;
    }

    /**
     * Right-pads key with defaultValue up to length; a key already that long or longer is returned
     * as is and never cut, so ("abc", 5, "0") gives "abc00".
     */
    private static String toMakeKey(String key, int length, String defaultValue) {
        int strLen = key.length();
        if (strLen < length) {
            StringBuilder builder = new StringBuilder();
            builder.append(key);
            for (int i = 0; i < length - strLen; i++) {
                builder.append(defaultValue);
            }
            return builder.toString();
        }
        return key;
    }

    /**
     * Declared after the methods, but set during class initialization, before any static method
     * can run.
     */
    private static final Charset CHARSET_UTF8 = StandardCharsets.UTF_8;
    /**
     * 判断连续数字的正则表达式
     */
    public static final String REGEX_CONTINUE = ".*(?:(?:0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){4}|(?:9(?=8)|8(?=7)|7(?=6)|6(?=5)|5(?=4)|4(?=3)|3(?=2)|2(?=1)|1(?=0)){4})\\d.*";
    /**
     * 判断出现一次连号的正则表达式，连号个数有限制
     */
    public static final String REGEX_CONTINUE1 = ".*(0(?=1)|1(?=2)|2(?=3)|3(?=4)|4(?=5)|5(?=6)|6(?=7)|7(?=8)|8(?=9)){4}\\d.*";

}
