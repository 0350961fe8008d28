// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.base.ConversationInfo.
package com.tencent.qcloud.tim.uikit.modules.conversation.base;

import java.io.Serializable;

/**
 * Only id, title and group; TUIKit's class also holds unread count and last message.
 */
public class ConversationInfo implements Serializable {
    private String id;
    private String title;
    private boolean group;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
