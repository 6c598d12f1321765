package ae.soldavik.design_system.util.fold;

/**
 * Continuation for {@link FoldingFeatureMapper#emit}.
 *
 * <p>Holds a reference to the mapper so that {@link #invokeSuspend} can forward resumption back
 * to {@code emit}.
 */
public final class EmitContinuation extends l9.c_2 {
    Object savedLocal;
    int label;
    Object result;
    final FoldingFeatureMapper mapper;

    public EmitContinuation(FoldingFeatureMapper mapper, j9.c_2 continuation) {
        super(continuation);
        this.mapper = mapper;
    }

    @Override
    public final Object invokeSuspend(Object p0) {
        // Stored so that emit can read the resumed value from this continuation.
        this.result = p0;
        // Setting the sign bit marks this call to emit as a resumption, so emit reuses this
        // continuation instead of creating another.
        this.label |= Integer.MIN_VALUE;
        return this.mapper.emit(null, this);
    }
}
