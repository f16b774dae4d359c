/*
 * Pretty-prints a JSON string by adding line breaks and two-space indentation around braces,
 * brackets and commas. formatJson first checks that the input parses as a JSONObject or JSONArray
 * and returns anything else unchanged. It then walks the characters once, copying quoted strings
 * verbatim with isEscaped finding their closing quote, and uses indent for the leading spaces at
 * each depth.
 */
package app.logging;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Json 格式化
 */
public class JsonFormatter {
    /**
     * One nesting level; indent(n) repeats it n times.
     */
    public static final String INDENT = "  ";

    /**
     * 格式化 Json，该工具将去读到的 Json 数据解析为树结构
     *
     * @param json 需要解析的 Json 数据
     * @return 解析后的树结构数据
     */
    public static String formatJson(@Nullable String json) {
        // 如果为空则直接返回原字符串
        if (TextUtils.isEmpty(json)) {
            return json;
        }

        // 如果不是 Json 则直接返回原字符串
        try {
            // Parsing only validates; the output is built from the original characters, so key
            // order and existing whitespace are kept.
            new JSONObject(json);
        } catch (JSONException jsonObjectException) {
            try {
                new JSONArray(json);
            } catch (JSONException jsonArrayException) {
                return json;
            }
        }

        try {
            char[] charArray = json.toCharArray();

            // 将读取到的 Json 数据格式化，给相应的位置添加换行及缩进
            StringBuilder stringBuilder = new StringBuilder();
            // Output always starts with a newline: {"a":1} becomes \n{\n  "a":1\n}.
            stringBuilder.append('\n');
            int index = 0;
            int indentCount = 0;
            while (index < charArray.length) {
                // 如果遇到了字符串的开头，则直接将该字符串原样的输出，
                // 直到遇到了字符串的结尾，不做其它的处理
                if (charArray[index] == '\"') {
                    stringBuilder.append(charArray[index]);
                    while (true) {
                        ++index;
                        // An unterminated string is copied to the end of input, and the outer loop
                        // then ends.
                        if (index >= charArray.length) {
                            break;
                        }
                        // Braces and commas inside strings are copied without layout; in "a\"b"
                        // the inner quote has one backslash before it, an odd count, so the string
                        // continues.
                        if (charArray[index] == '\"' && isEscaped(charArray, index - 1)) {
                            stringBuilder.append(charArray[index]);
                            break;
                        }
                        stringBuilder.append(charArray[index]);
                    }
                }

                // 如果遇到了逗号，则给逗号换行
                else if (charArray[index] == ',') {
                    stringBuilder.append(',');
                    stringBuilder.append('\n');
                    // Nothing is added after ':' and only a line break and indent after ',', so
                    // the output has no spaces around separators.
                    stringBuilder.append(indent(indentCount));
                }

                // 如果遇到了左中括号或者左大括号，则新增缩进并换行
                else if (charArray[index] == '{' || charArray[index] == '[') {
                    ++indentCount;
                    stringBuilder.append(charArray[index]);
                    stringBuilder.append('\n');
                    stringBuilder.append(indent(indentCount));
                }

                // 如果遇到了右中括号或者右大括号，则取消缩进并换行
                else if (charArray[index] == '}' || charArray[index] == ']') {
                    // The depth drops before the newline so a closing bracket lines up with the
                    // line that opened it.
                    --indentCount;
                    stringBuilder.append('\n');
                    stringBuilder.append(indent(indentCount));
                    stringBuilder.append(charArray[index]);
                }

                // 其它字符直接收集
                else {
                    stringBuilder.append(charArray[index]);
                }
                ++index;
            }

            return stringBuilder.toString();
        } catch (Exception e) {
            e.printStackTrace();
            // Any unexpected failure prints the stack trace and returns the input unchanged.
            return json;
        }
    }

    /**
     * 统计双引号前连续的反斜杠个数，个数为偶数（引号未被转义）时返回 true
     *
     * @param charArray      Json 字符组
     * @param quotationIndex 双引号前一个字符的位置索引
     * @return 双引号是否为字符串的结尾
     */
    public static boolean isEscaped(char[] charArray, int quotationIndex) {
        int backslashCount = 0;
        // Counts backslashes leftwards from quotationIndex and stops at the array start, so a
        // quote at index 0 passes -1 and gives count 0; for x\\" the count is 2, even, so it
        // returns true.
        while (quotationIndex > -1 && charArray[quotationIndex] == '\\') {
            ++backslashCount;
            --quotationIndex;
        }
        return backslashCount % 2 == 0;
    }

    /**
     * 拼接缩进
     *
     * @param indentCount 缩进次数
     * @return 缩进字符串
     */
    public static String indent(int indentCount) {
        // A count of 0 or less yields an empty string.
        StringBuilder indent = new StringBuilder();
        for (int i = 0; i < indentCount; ++i) {
            indent.append(INDENT);
        }
        return indent.toString();
    }
}
