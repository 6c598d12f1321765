/*
 * Resumes AccessibilityHost.refreshState: invokeSuspend stores the resumed value in result, marks
 * label, and re-enters refreshState on helper with this continuation.
 */
package app.accessibility.support;

import E1.t_2;

import E9.b_2;

import l9.c_2;

public final class OffsetContinuation extends c_2 {

    public final AccessibilityHost helper;
    public AccessibilityHost owner;
    public t_2 state;
    public b_2 job;
    public Object result;
    public int label;

    public OffsetContinuation(AccessibilityHost helper, c_2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        // ORing in Integer.MIN_VALUE sets the sign bit of label and keeps its lower bits.
        this.label |= Integer.MIN_VALUE;
        return this.helper.refreshState(this);
    }
}
