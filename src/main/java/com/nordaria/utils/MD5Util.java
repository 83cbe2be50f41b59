/*
 * Computes MD5 digests of a file, a string or a byte array, returned either as hex text or as
 * unsigned byte values. In the file and string variants, failures are printed and return null
 * instead of throwing, except that a missing file surfaces as FileNotFoundException from opening
 * the stream.
 */
package com.nordaria.utils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class MD5Util {
    public static String encode(File file) throws FileNotFoundException {
        FileInputStream inputStream = new FileInputStream(file);
        try {
            // The whole file is memory-mapped and fed to the digest in a single update.
            MappedByteBuffer byteBuffer = inputStream.getChannel().map(FileChannel.MapMode.READ_ONLY, 0, file.length());
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            messageDigest.update(byteBuffer);
            // BigInteger drops leading zero digits, so this hex string can be shorter than 32
            // characters; a digest starting with byte 0x0a begins "a", not "0a".
            return new BigInteger(1, messageDigest.digest()).toString(16);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                inputStream.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * generate the MD5 Data.
     *
     * @param source - input string.
     * @return MD5 result string.
     */
    public static String encode(String source) {
        StringBuilder result = new StringBuilder();
        try {
            MessageDigest messageDigest = MessageDigest.getInstance("MD5");
            // getBytes uses the platform default charset, so non-ASCII text is hashed in that
            // encoding.
            byte[] bytesMD5 = messageDigest.digest(source.getBytes());
            for (byte byteMD5 : bytesMD5) {
                // Each byte is masked to 0–255 and written as exactly two hex digits, padded with
                // a leading 0 (0x0A gives "0a"), so the result is always 32 characters.
                if (Integer.toHexString(0x00FF & byteMD5).length() == 1) {
                    result.append(0);
                }
                result.append(Integer.toHexString(0x00FF & byteMD5));
            }
            return result.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static int[] toHexByte(byte[] b) {
        MessageDigest alg = null;
        try {
            alg = MessageDigest.getInstance("MD5");
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        }
        byte[] md5Byte = alg.digest(b);
        int[] result = new int[md5Byte.length];
        for (int i = 0; i < md5Byte.length; i++) {
            // Masking with 0xFF turns signed bytes into 0–255, so -1 becomes 255; an MD5 digest
            // gives 16 entries.
            result[i] = md5Byte[i] & 0xFF;
        }
        return result;
    }
}
