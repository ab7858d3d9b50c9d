// Stand-in for JPush's JPushMessage: a plain stand-in for the result of an alias or tag operation.
// The push service can't be reached here, so none is ever delivered; the getters give the empty result.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    public String getAlias() {
        return null;
    }

    public Set<String> getTags() {
        return null;
    }

    public int getErrorCode() {
        return 0;
    }

    public int getSequence() {
        return 0;
    }

    public String getCheckTag() {
        return null;
    }

    public boolean getTagCheckStateResult() {
        return false;
    }
}
