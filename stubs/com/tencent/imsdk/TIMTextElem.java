// Stand-in for the Tencent IM SDK's TIMTextElem, part of a small working replacement of the chat
// service run in process (see TIMManager): a text element.
package com.tencent.imsdk;

public class TIMTextElem extends TIMElem {

    private String text;

    @Override
    public TIMElemType getType() {
        return TIMElemType.Text;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
