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
        // Passes nulls for both leading arguments. Always reports suspended, whatever the step
        // returns.
        SuspendSteps.secondStep(null, null, this);
        return k9.a_2.COROUTINE_SUSPENDED;
    }
}
