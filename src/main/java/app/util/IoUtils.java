/*
 * Static helpers for closing resources and for moving bytes and text between streams. The reading
 * and writing helpers catch IOException, print its stack trace and carry on instead of throwing.
 * Depending on the method, the caller then gets null, a partly filled array, a partial string or
 * nothing at all. The Closeable close helpers ignore null and swallow any error from close.
 */
package app.util;

import android.database.Cursor;
import android.text.TextUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;

public final class IoUtils {

    /**
     * Public, but calling it always throws, so the class is used only through its static methods.
     */
    public IoUtils() {
        throw new UnsupportedOperationException("Cannot be instantiated");
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable != null) {
            try {
                // Throwable is caught, so even a runtime error from close does not escape.
                closeable.close();
            } catch (Throwable ignored) {
            }
        }
    }

    public static void closeAll(Closeable... closeables) {
        if (closeables == null) {
            return;
        }
        for (Closeable closeable : closeables) {
            closeQuietly(closeable);
        }
    }

    public static void closeCursor(Cursor cursor) {
        if (cursor != null) {
            // Unlike closeQuietly, an exception thrown by close here reaches the caller.
            cursor.close();
        }
    }

    public static void closeCursors(Cursor... cursors) {
        if (cursors == null) {
            return;
        }
        for (Cursor cursor : cursors) {
            closeCursor(cursor);
        }
    }

    public static byte[] readBytes(InputStream inputStream) {
        if (!(inputStream instanceof BufferedInputStream)) {
            inputStream = new BufferedInputStream(inputStream);
        }
        ByteArrayOutputStream byteArrayOutputStream = null;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            int len;
            byte[] buf = new byte[1024];
            while ((len = inputStream.read(buf)) != -1) {
                byteArrayOutputStream.write(buf, 0, len);
            }
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Only the in-memory buffer is closed; the input stream stays open for the caller.
            closeQuietly(byteArrayOutputStream);
        }

        // Reached only after an IOException, and any bytes read before the failure are dropped.
        return null;
    }

    public static byte[] skipAndReadBytes(InputStream is, long skipBytes, int bytesCount) {
        byte[] data = null;
        try {
            if (skipBytes > 0) {
                long length;
                // skip may move fewer bytes than asked, so it repeats with the remainder until
                // nothing is left or skip returns 0. For example, 4096 skipped out of 5000 leaves
                // 904 for the next call.
                while ((length = is.skip(skipBytes)) > 0) {
                    skipBytes -= length;
                    if (skipBytes <= 0) {
                        break;
                    }
                }
            }
            data = new byte[bytesCount];
            // Bytes are read one at a time. Past the end of the stream read returns -1, which is
            // stored as (byte) -1, so the array is bytesCount long even when fewer bytes remain.
            for (int i = 0; i < bytesCount; i++) {
                data[i] = (byte) is.read();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        // After an IOException while skipping, data is still null; after one while reading, it is
        // the partly filled array.
        return data;
    }

    public static String readToString(InputStream is) {
        return readString(is, "UTF-8");
    }

    public static String readString(InputStream is, String charsetName) {
        // A null or empty charset name falls back to UTF-8.
        if (TextUtils.isEmpty(charsetName)) {
            charsetName = "UTF-8";
        }
        if (!(is instanceof BufferedInputStream)) {
            is = new BufferedInputStream(is);
        }
        StringBuilder sb = new StringBuilder();
        InputStreamReader isr = null;
        try {
            isr = new InputStreamReader(is, charsetName);
            int len;
            char[] buf = new char[1024];
            while ((len = isr.read(buf)) >= 0) {
                sb.append(buf, 0, len);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the reader also closes the caller's input stream, unlike readBytes.
            closeQuietly(isr);
        }
        return sb.toString();
    }

    public static void writeString(OutputStream os, String str) {
        writeString(os, str, "UTF-8");
    }

    public static void writeString(OutputStream os, String str, String charsetName) {
        if (TextUtils.isEmpty(charsetName)) {
            charsetName = "UTF-8";
        }
        OutputStreamWriter osw = null;
        try {
            osw = new OutputStreamWriter(os, charsetName);
            osw.write(str);
            osw.flush();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            // Closing the writer also closes the caller's output stream once the text is written.
            closeQuietly(osw);
        }
    }

    public static void copyStream(InputStream in, OutputStream out) {

        if (!(in instanceof BufferedInputStream)) {
            in = new BufferedInputStream(in);
        }
        if (!(out instanceof BufferedOutputStream)) {
            out = new BufferedOutputStream(out);
        }
        int len;
        byte[] buf = new byte[1024];
        try {
            while ((len = in.read(buf)) != -1) {
                out.write(buf, 0, len);
            }
            // Neither stream is closed. The flush pushes bytes held in the buffered wrapper on to
            // the real output stream, and without it they could be lost.
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
