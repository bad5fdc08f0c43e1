/*
 * Extends the platform KeyboardView to paint custom backgrounds, labels and icons over special
 * keys after the default drawing. onDraw takes the current keyboard from KeyboardHolder and
 * compares it with the shared number, letter and symbol keyboards. It then hands each key to the
 * matching draw method, which picks a drawable by key code and usually then calls drawKeyLabel.
 * drawKeyLabel repeats the same keyboard comparison to choose text colour and whether to draw an
 * icon. While the number keyboard is drawn, updateRightType records which kind of confirm key it
 * has, which getRightType exposes. KeyboardHolder.currentKeyboard must be set before the first
 * draw.
 */
package com.talrelor.library;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Paint.Align;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.Keyboard.Key;
import android.inputmethodservice.KeyboardView;
import android.util.AttributeSet;

import com.valvaria.qplandgrafpertz.R;

import java.util.List;

public class PpKeyBoardView extends KeyboardView {
    private Context context;
    /**
     * Copy of KeyboardHolder's current keyboard, refreshed at the start of each onDraw and read by
     * drawKeyLabel.
     */
    private static Keyboard currentKeyboard;
    /**
     * Kind of confirm key on the number keyboard; it stays 1 until a number-keyboard draw finds a
     * key that updateRightType maps.
     */
    private int rightType = 1;

    public PpKeyBoardView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.context = context;
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
        float density = this.context.getResources().getDisplayMetrics().density;
    }

    public PpKeyBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        int height = this.context.getResources().getDisplayMetrics().heightPixels;
        float density = this.context.getResources().getDisplayMetrics().density;
    }

    /**
     * Long-pressing the delete key sends one extra delete code to the listener. Returning true
     * skips the default long-press handling, such as opening a popup keyboard; every other key
     * gets the default behaviour.
     */
    @Override
    protected boolean onLongPress(final Key key) {
        if (key.codes[0] == Keyboard.KEYCODE_DELETE) {
            getOnKeyboardActionListener().onKey(Keyboard.KEYCODE_DELETE, null);// 长点code为-5的按键时调用
            return true;
        } else {
            return super.onLongPress(key);
        }
    }
    
    @Override
    public void onDraw(Canvas canvas) {
        // super draws the standard keys first, so the overlays below paint on top of them.
        super.onDraw(canvas);
        currentKeyboard = KeyboardHolder.getCurrentKeyboard();
        // A null current keyboard throws here, so KeyboardHolder must be filled before the view
        // draws.
        List<Key> keys = currentKeyboard.getKeys();
        for (Key key : keys) {
            // The comparison runs per key; a keyboard that is none of the three shared ones gets
            // no overlays.
            if(currentKeyboard.equals(KeyboardHolder.numberKeyboard)){
                // Runs for every key, so when several keys map to a type, the last one in key
                // order wins.
                updateRightType(key);
                drawNumberKey(key,canvas);
            } else if(currentKeyboard.equals(KeyboardHolder.letterKeyboard)){
                //大小写切换、删除和数字键切换
                drawLetterKey(key,canvas);
            } else if(currentKeyboard.equals(KeyboardHolder.symbolKeyboard)){
                //数字字母切换和删除按钮
                drawSwitchKey(key,canvas);
            }
        }

    }
    private void drawNumberKey(Key key,Canvas canvas){
        // -5 is Keyboard.KEYCODE_DELETE; on this keyboard it gets a background only, with no label
        // pass.
        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_num_delete, canvas, key);
        }
        // -3 is Keyboard.KEYCODE_CANCEL; only the unlabelled one is handled, and drawKeyLabel then
        // draws its icon in the centre.
        if (key.codes[0] == -3 && key.label == null) {//隐藏键盘
            drawKeyDrawable(R.drawable.btn_keyboard_key_pull, canvas, key);
            drawKeyLabel(canvas, key);
        }
        // These codes, plus a -4 (Keyboard.KEYCODE_DONE) key only when it has a label, share one
        // background and a centred label; code 46 gets larger text in drawKeyLabel.
        if (key.codes[0] == 0 || key.codes[0] == 741741 || key.codes[0] == 88 || (key.codes[0] == -4 && key.label != null) || key.codes[0] == 46) {//确定
            drawKeyDrawable(R.drawable.btn_keyboard_key2, canvas, key);
            drawKeyLabel(canvas, key);
        }

    }

    /**
     * 大小写切换，字母键盘的删除和数字键切换
     */
    private void drawLetterKey(Key key,Canvas canvas){
        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_delete, canvas, key);
            drawKeyLabel(canvas, key);
        }
        if (key.codes[0] == 1024) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_shift, canvas, key);
            drawKeyLabel(canvas, key);
        }
        if (key.codes[0] == 123123) {
            // The 123123 key alone uses the narrow background described at drawNarrowDrawable.
            drawNarrowDrawable(R.drawable.btn_keyboard_key_123, canvas, key);
            drawKeyLabel(canvas, key);
        }
        if (key.codes[0] == 789789) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_789789, canvas, key);
            drawKeyLabel(canvas, key);
        }
    }

    /**
     * 数字字母切换和删除按钮
     */
    private void drawSwitchKey(Key key,Canvas canvas){
        if (key.codes[0] == 123123 || key.codes[0] == 456456) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_change, canvas, key);
            drawKeyLabel(canvas, key);
        }
        // Delete on the symbol keyboard gets a background only, no label.
        if (key.codes[0] == -5) {
            drawKeyDrawable(R.drawable.btn_keyboard_key_delete, canvas, key);
        }
    }

    private void drawKeyDrawable(int id, Canvas canvas, Key key) {
        Drawable dr = context.getResources().getDrawable(id);
        // Applying the key's drawable state lets a state-list drawable show pressed or checked
        // looks; keys with code 0 keep the drawable's default state.
        int[] currentState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            dr.setState(currentState);
        }

        // The background fills the key's whole rectangle.
        dr.setBounds(key.x, key.y, key.x + key.width, key.y + key.height);
        dr.draw(canvas);
    }

    private void drawNarrowDrawable(int id, Canvas canvas, Key key) {
        Drawable dr = context.getResources().getDrawable(id);
        int[] currentState = key.getCurrentDrawableState();
        if (key.codes[0] != 0) {
            dr.setState(currentState);
        }

        // Covers the middle half of the key's width and the top eight ninths of its height: for
        // x=0, width=100, height=90 the bounds are left 25, right 75, top 0, bottom 80.
        dr.setBounds(key.x + key.width / 4, key.y, key.x + key.width / 2 + key.width / 4, key.y + key.height - key.height / 9);
        dr.draw(canvas);
    }

    private void updateRightType(Key key){
        // Maps codes 0, 88 and 46 to types 1 to 3, and -4 keys labelled 完成 or 下一项 to 4 and 5; any
        // other key leaves rightType unchanged.
        if (key.codes[0] == 0) {
            rightType = 1;
        } else if(key.codes[0] == 88){
            rightType = 2;
        }else if(key.codes[0] == 46){
            rightType = 3;
        }else if (key.codes[0] == -4 && "完成".equals(key.label)) {
            rightType = 4;
        } else if (key.codes[0] == -4 && "下一项".equals(key.label)) {
            rightType = 5;
        }
    }
    public int getRightType(){
        return rightType;
    }
    private void drawKeyLabel(Canvas canvas, Key key) {
        Rect bounds = new Rect();
        Paint paint = new Paint();
        paint.setTextAlign(Align.CENTER);
        // Text sizes are raw pixels: code 46 draws at 70, all others at 40.
        if (key.codes[0] == 46) {
            paint.setTextSize(70);
        } else {
            paint.setTextSize(40);
        }
        paint.setAntiAlias(true);
        paint.setColor(Color.BLACK);

        // Uses the static keyboard set by onDraw, so this only gives the intended result during a
        // draw pass.
        if (currentKeyboard.equals(KeyboardHolder.numberKeyboard)) {
            if (key.label != null) {
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);

                // The baseline sits half the text height below the key centre, which centres the
                // text vertically: y=0, height=90 and a 30-pixel text bound give a baseline of 60.
                canvas.drawText(key.label.toString(), key.x + key.width / 2,
                        (key.y + key.height / 2) + bounds.height() / 2, paint);
            } else {
                if (key.codes[0] == -3) {
                    // The icon fills the middle tenth of the width and the middle quarter of the
                    // height: width 200, height 80 gives x 90 to 110 and y 30 to 50. The key must
                    // have an icon.
                    key.icon.setBounds(key.x + key.width * 9 / 20, key.y + key.height * 3 / 8, key.x + key.width * 11 / 20,
                            key.y + key.height * 5 / 8);
                    key.icon.draw(canvas);
                } else if (key.codes[0] == -5) {
                    // (int) truncates each offset; width 100, height 125 gives x 40 to 60 and y 41
                    // to 84.
                    key.icon.setBounds(key.x + (int) (key.width * 0.4), key.y + (int) (key.height * 0.328), key.x + (int) (key.width * 0.6),
                            key.y + (int) (key.height * 0.672));
                    key.icon.draw(canvas);
                }
            }

        } else if (currentKeyboard.equals(KeyboardHolder.letterKeyboard)) {
            // Letter keys without a label get no text or icon here.
            if (key.label != null) {
                paint.setColor(context.getResources().getColor(R.color.color_3c3c3c));
                paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
                canvas.drawText(key.label.toString(), key.x + key.width / 2,
                        (key.y + key.height / 2) + bounds.height() / 2, paint);
            }
        } else if (currentKeyboard.equals(KeyboardHolder.symbolKeyboard)) {
            paint.setColor(context.getResources().getColor(R.color.color_3c3c3c));
            // There is no null check, so every symbol key routed here must have a label.
            paint.getTextBounds(key.label.toString(), 0, key.label.toString().length(), bounds);
            canvas.drawText(key.label.toString(), key.x + key.width / 2, (key.y + key.height / 2) + bounds.height() / 2,
                    paint);
        }
    }
}
