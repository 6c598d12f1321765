package app.accessibility.support;

public final class FirstContinuation extends l9.c_2 {
    public Object result;
    public int label;

    public FirstContinuation(j9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes nulls for both leading arguments. Returns whatever the step
        // returns.
        return SuspendSteps.firstStep(null, null, this);
    }
}
