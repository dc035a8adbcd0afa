// Stand-in for the unserved iFlytek demo helpers (com.iflytek.speech.util): reads and splits audio for the speech SDK stand-in.
package com.iflytek.speech.util;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.util.ArrayList;

public class FucUtil {

    /**
     * The bytes of an asset file, or null when it cannot be read.
     */
    public static byte[] readAudioFile(Context context, String filename) {
        InputStream in = null;
        try {
            in = context.getAssets().open(filename);
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] chunk = new byte[4096];
            int n;
            while ((n = in.read(chunk)) != -1) {
                out.write(chunk, 0, n);
            }
            return out.toByteArray();
        } catch (Exception e) {
            return null;
        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (Exception ignored) {
                }
            }
        }
    }

    /**
     * Splits the first length bytes of buffer into pieces of spsize bytes (the last may be
     * shorter).
     */
    public static ArrayList<byte[]> splitBuffer(byte[] buffer, int length, int spsize) {
        ArrayList<byte[]> pieces = new ArrayList<>();
        if (buffer == null || length <= 0 || spsize <= 0) {
            return pieces;
        }
        length = Math.min(length, buffer.length);
        for (int start = 0; start < length; start += spsize) {
            int size = Math.min(spsize, length - start);
            byte[] piece = new byte[size];
            System.arraycopy(buffer, start, piece, 0, size);
            pieces.add(piece);
        }
        return pieces;
    }
}
