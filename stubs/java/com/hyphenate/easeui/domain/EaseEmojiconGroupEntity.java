package com.hyphenate.easeui.domain;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the old EaseUI module's emojicon group (the module's source is not in this
 * project): a tab of emojicons with its icon, name and type.
 */
public class EaseEmojiconGroupEntity {
    private List<EaseEmojicon> emojiconList = new ArrayList<>();
    private int icon;
    private EaseEmojicon.Type type;

    public List<EaseEmojicon> getEmojiconList() {
        return emojiconList;
    }

    public void setEmojiconList(List<EaseEmojicon> emojiconList) {
        this.emojiconList = emojiconList;
    }

    /**
     * There is no getter for this here, unlike EaseUI's class.
     */
    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setType(EaseEmojicon.Type type) {
        this.type = type;
    }
}
