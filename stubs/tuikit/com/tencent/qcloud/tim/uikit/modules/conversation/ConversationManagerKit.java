// Stand-in for TUIKit's com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit: conversations come from a Source the app sets.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import com.tencent.qcloud.tim.uikit.base.IUIKitCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads and deletes through the Source (set by the app after IM login). A load asked for while a
 * delete is under way is started when the deletes have answered, so it never lists a row just deleted.
 * Callbacks come on the thread the Source answers on (the app's: main thread).
 */
public class ConversationManagerKit {

    public interface Source {
        /** cb.onSuccess(List<ConversationInfo>) or cb.onError(module, code, msg). */
        void load(IUIKitCallBack cb);

        void delete(String id, IUIKitCallBack cb);
    }

    private static final ConversationManagerKit instance = new ConversationManagerKit();

    private Source source;
    private int pendingDeletes;
    private final List<IUIKitCallBack> waitingLoads = new ArrayList<>();

    public static ConversationManagerKit getInstance() {
        return instance;
    }

    /** Also forgets deletes and loads still waiting from an earlier session. */
    public void setSource(Source source) {
        this.source = source;
        pendingDeletes = 0;
        waitingLoads.clear();
    }

    public Source getSource() {
        return source;
    }

    public void loadConversation(IUIKitCallBack cb) {
        if (source == null) {
            cb.onError("ConversationManagerKit", -1, "IM未登录");
            return;
        }
        if (pendingDeletes > 0) {
            waitingLoads.add(cb);
            return;
        }
        source.load(cb);
    }

    public void deleteConversation(String id, final IUIKitCallBack cb) {
        if (source == null) {
            if (cb != null) cb.onError("ConversationManagerKit", -1, "IM未登录");
            return;
        }
        pendingDeletes++;
        source.delete(id, new IUIKitCallBack() {
            @Override
            public void onSuccess(Object data) {
                deleteDone();
                if (cb != null) cb.onSuccess(data);
            }

            @Override
            public void onError(String module, int errCode, String errMsg) {
                deleteDone();
                if (cb != null) cb.onError(module, errCode, errMsg);
            }
        });
    }

    private void deleteDone() {
        pendingDeletes--;
        if (pendingDeletes > 0 || source == null) return;
        List<IUIKitCallBack> loads = new ArrayList<>(waitingLoads);
        waitingLoads.clear();
        for (IUIKitCallBack cb : loads) source.load(cb);
    }
}
