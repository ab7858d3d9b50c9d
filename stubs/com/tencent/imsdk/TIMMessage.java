// Stand-in for the Tencent IM SDK's TIMMessage, part of a small working replacement of the chat
// service run in process (see TIMManager): a message of elements with its own id.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class TIMMessage {

    private final String msgId = UUID.randomUUID().toString();
    private final List<TIMElem> elements = new ArrayList<>();

    /** Adds the element; 0 means it was added. */
    public int addElement(TIMElem elem) {
        elements.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elements.size();
    }

    public TIMElem getElement(int i) {
        return elements.get(i);
    }

    public String getMsgId() {
        return msgId;
    }
}
