/*
 * Copies text into the system clipboard and reads the first clip item back as text, reaching the
 * clipboard service through the application context from AppUtils.
 */
package app.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.annotation.NonNull;

/**
 *
 * 剪贴板工具类
 */
public class ClipboardUtils {
    
    public ClipboardUtils() {}
    
    /**
     * 复制文本到剪贴板。
     *
     * @param text 要复制的文本内容
     */
    public static void copyToClipboard(@NonNull String text) {
        ClipboardManager clipboard = (ClipboardManager) AppUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        // The clip carries plain text only, under a fixed label.
        ClipData clip = ClipData.newPlainText("Label", text);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * View复制文本的到剪贴板
     * @param view TextView
     */
    public static void copyViewTextToClipboard(@NonNull TextView view){
        CharSequence copyString =view.getText();
        // getText returns a CharSequence, and toString keeps only its characters, so any styling
        // spans are lost.
        copyToClipboard(copyString.toString());
    }

    /**
     * 获取剪贴板的文本内容
     * @return 剪贴板文本；没有文本时返回null，出错时返回空字符串
     */
    public static String getClipboardText() {
        String string="";
        try {
            ClipboardManager clipboard = (ClipboardManager) AppUtils.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = clipboard.getPrimaryClip();
            // Only the first item is read; a clip with no items, or with a blank first item, falls
            // through to null.
            if (clip != null && clip.getItemCount() > 0 && clip.getItemAt(0) != null) {
                ClipData.Item item = clip.getItemAt(0);
                if (!TextUtils.isEmpty(item.getText())) {
                    return String.valueOf(item.getText());
                }
            }
            string = null;
        } catch (Exception ignored) { }
        return string;
    }
}
