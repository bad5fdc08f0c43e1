/*
 * Builds a single group of big-expression emoticons once, at class load, from two parallel
 * resource-id arrays. getData hands the same instance to every caller. createData pairs icons[i]
 * with bigIcons[i], so the two arrays must keep the same length and order; if bigIcons were
 * shorter, class initialisation would throw.
 */
package com.valvaria.qplandgrafpertz.easeui;

import com.hyphenate.easeui.domain.EaseEmojicon;
import com.hyphenate.easeui.domain.EaseEmojiconGroupEntity;

import java.util.Arrays;

public class EmojiconExampleGroupData {

    /**
     * Small-icon ids, one per emoticon, where index i matches bigIcons[i].
     */
    private static int[] icons = new int[]{2131231266, 2131231268, 2131231270, 2131231272,
                                        2131231274, 2131231276, 2131231278,
                                        2131231280, 2131231282, 2131231284,
                                        2131231286, 2131231288, 2131231290,
                                        2131231292, 2131231294, 2131231296,
                                        2131231334, 2131231332, 2131231333};

    private static int[] bigIcons = new int[]{2131231265, 2131231267, 2131231269, 2131231271,
                                        2131231273, 2131231275, 2131231277,
                                        2131231279, 2131231281, 2131231283,
                                        2131231285, 2131231287, 2131231289,
                                        2131231291, 2131231293, 2131231295,
                                        2131231334, 2131231332, 2131231333
                                        };

    /**
     * This must stay below icons and bigIcons: static initialisers run in textual order, and
     * createData reads both arrays.
     */
    private static final EaseEmojiconGroupEntity DATA = createData();

    private static EaseEmojiconGroupEntity createData(){
        EaseEmojiconGroupEntity emojiconGroupEntity = new EaseEmojiconGroupEntity();
        EaseEmojicon[] datas = new EaseEmojicon[icons.length];
        // Example: i = 0 gives name "示例1" and identity code "em1001"; i = 18 gives "示例19" and
        // "em1019".
        for(int i = 0; i < icons.length; i++){
            datas[i] = new EaseEmojicon(icons[i], null, EaseEmojicon.Type.BIG_EXPRESSION);
            datas[i].setBigIcon(bigIcons[i]);
            datas[i].setName("示例" + (i+1));
            datas[i].setIdentityCode("em" + (1000 + i+1));
        }
        // Arrays.asList wraps the array as a fixed-size list, so entries cannot be added or
        // removed later.
        emojiconGroupEntity.setEmojiconList(Arrays.asList(datas));
        emojiconGroupEntity.setIcon(2131231132);
        emojiconGroupEntity.setType(EaseEmojicon.Type.BIG_EXPRESSION);
        return emojiconGroupEntity;
    }

    public static EaseEmojiconGroupEntity getData(){
        return DATA;
    }
}
