package com.valvaria.qplandgrafpertz.common.view;

import android.content.Context;
import android.text.InputFilter;
import android.text.Spanned;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * An EditText that refuses emoji: typed or pasted emoji characters are dropped.
 */
public class ContainsEmojiEditText extends AppCompatEditText {

    public ContainsEmojiEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        InputFilter[] old = getFilters();
        InputFilter[] filters = new InputFilter[old.length + 1];
        System.arraycopy(old, 0, filters, 0, old.length);
        filters[old.length] = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                StringBuilder kept = null;
                for (int i = start; i < end; ) {
                    int codePoint = Character.codePointAt(source, i);
                    int count = Character.charCount(codePoint);
                    if (isEmoji(codePoint)) {
                        if (kept == null) {
                            kept = new StringBuilder(source.subSequence(start, i));
                        }
                    } else if (kept != null) {
                        kept.appendCodePoint(codePoint);
                    }
                    i += count;
                }
                return kept;
            }
        };
        setFilters(filters);
    }

    /**
     * Emoji and pictographs, their variation selectors and the zero-width joiner.
     */
    static boolean isEmoji(int codePoint) {
        return codePoint >= 0x1F000 && codePoint <= 0x1FAFF
                || codePoint >= 0x2600 && codePoint <= 0x27BF
                || codePoint >= 0x2B00 && codePoint <= 0x2BFF
                || codePoint >= 0xFE00 && codePoint <= 0xFE0F
                || codePoint == 0x200D
                || codePoint >= 0xE0000 && codePoint <= 0xE007F;
    }
}
