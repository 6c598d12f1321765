package app.accessibility.support;

public final class SecondContinuation extends l9.c_2 {
    public Object result;
    public int label;

    public SecondContinuation(j9.c_2 completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.result = value;
        this.label |= Integer.MIN_VALUE;
        // Passes nulls for both leading arguments. Reports whatever the step
        // returns.
        return SuspendSteps.secondStep(null, null, this);
    }
}
