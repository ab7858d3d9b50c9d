// Stand-in for the Tencent IM SDK's TIMGroupTipsElem, part of a small working replacement of the
// chat service run in process (see TIMManager): a group event, such as the creator joining the
// group it made.
package com.tencent.imsdk;

public class TIMGroupTipsElem extends TIMElem {

    private final TIMGroupTipsType tipsType;

    TIMGroupTipsElem(TIMGroupTipsType tipsType) {
        this.tipsType = tipsType;
    }

    @Override
    public TIMElemType getType() {
        return TIMElemType.GroupTips;
    }

    public TIMGroupTipsType getTipsType() {
        return tipsType;
    }
}
