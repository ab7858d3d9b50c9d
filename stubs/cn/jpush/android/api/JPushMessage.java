// Stand-in for JPush's JPushMessage: a plain stand-in for the result of an alias or tag operation,
// holding the values the push service (here the stand-in JPushMessageReceiver) gives it.
package cn.jpush.android.api;

import java.util.Set;

public class JPushMessage {

    private final String alias;
    private final Set<String> tags;
    private final String checkTag;
    private final boolean tagCheckStateResult;
    private final int errorCode;
    private final int sequence;

    public JPushMessage(String alias, Set<String> tags, String checkTag, boolean tagCheckStateResult,
                        int errorCode, int sequence) {
        this.alias = alias;
        this.tags = tags;
        this.checkTag = checkTag;
        this.tagCheckStateResult = tagCheckStateResult;
        this.errorCode = errorCode;
        this.sequence = sequence;
    }

    public String getAlias() {
        return alias;
    }

    public Set<String> getTags() {
        return tags;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public int getSequence() {
        return sequence;
    }

    public String getCheckTag() {
        return checkTag;
    }

    public boolean getTagCheckStateResult() {
        return tagCheckStateResult;
    }
}
