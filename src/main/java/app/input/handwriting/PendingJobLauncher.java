/*
 * Suspend lambda that, run in a coroutine scope, takes the holder's previous job out of its atomic
 * slot, launches new work given that previous job and the holder, then tries to publish the new
 * job into the slot, returning a boxed boolean for whether it was stored. create copies the lambda
 * with the scope as value, and invoke builds and runs such a copy at once.
 */
package app.input.handwriting;

import coroutine.context.Continuation;

import coroutines.CoroutineBuilders;
import coroutines.CoroutineScope;
import coroutines.Job;
import coroutines.PreviousJob;

import functions.TwoArgFunction;

import intrinsics.CoroutineSingletons;

import result.ResultUtils;

import suspending.SuspendLambdaBase;

import util.Unit;

import java.util.concurrent.atomic.AtomicReference;

public final class PendingJobLauncher extends SuspendLambdaBase implements TwoArgFunction {
    public Object value;

    public final PendingJobHolder holder;

    public PendingJobLauncher(PendingJobHolder pendingJobHolder, Continuation continuation) {
        super(2, continuation);
        this.holder = pendingJobHolder;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        PendingJobLauncher pendingJobLauncher = new PendingJobLauncher(this.holder, continuation);
        pendingJobLauncher.value = obj;
        return pendingJobLauncher;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((PendingJobLauncher) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(obj);
        CoroutineScope coroutineScope = (CoroutineScope) this.value;
        PendingJobHolder pendingJobHolder = this.holder;
        // getAndSet empties the slot, so only one caller receives a given previous job.
        PreviousJob previousJob = (PreviousJob) pendingJobHolder.pendingJob.getAndSet(null);
        AtomicReference atomicReference = pendingJobHolder.pendingJob;
        Job job = CoroutineBuilders.launch(coroutineScope, null, null, new PendingJobWork(previousJob, pendingJobHolder, null), 3);
        // Stores the new job unless another job was stored first.
        while (true) {
            boolean stored;
            if (atomicReference.compareAndSet(null, job)) {
                stored = true;
            } else {
                // If the slot is seen empty again after a failed compareAndSet, the store is
                // retried; a non-null slot means another launcher published first and false is
                // returned, as when a second launch stores its job between this one's getAndSet
                // and compareAndSet.
                if (atomicReference.get() == null) {
                    continue;
                }
                stored = false;
            }
            return stored;
        }
    }
}
