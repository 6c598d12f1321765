/*
 * Groups several unrelated callbacks in one class: each instance holds two untyped values and an
 * integer variant, and each interface method casts those values to the types it expects, choosing
 * its behaviour by variant where it branches. The largest path, apply, loads a batch of persisted
 * events from a given SQLite database and attaches their stored metadata. The other methods delete
 * or count events, bridge a completer to a job or executor, handle a review request result, clear
 * a pending key and create components. The values and variant must match the method that will be
 * called, or the casts fail.
 */
package inapp

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.os.Trace
import com.google.crypto.tink.internal.q_2
import com.google.firebase.FirebaseCommonRegistrar
import components.Component
import components.ComponentFactory
import concurrency.DirectExecutor
import concurrency.FlagListener
import coroutine.DeferredJob
import coroutine.Job
import executors.CompleterTask
import futures.Completer
import futures.FutureResolver
import handlers.CompletionHandler
import inject.DeferredHandler
import inject.Provider
import maps.ArrayMap
import metrics.DropReason
import persistence.EventStore
import persistence.MetadataEntry
import persistence.PersistedEvent
import persistence.StoreFunction
import priority.Priority
import synchronization.CriticalSection
import tasks.OnCompleteListener
import tasks.Task
import tasks.TaskContinuation
import transport.TransportContext
import upload.Uploader
import library.version.LibraryVersion
import java.lang.ref.WeakReference
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

class EventMetadataLoader :
    OnCompleteListener,
    ComponentFactory,
    FutureResolver,
    DeferredHandler,
    CriticalSection,
    StoreFunction,
    TaskContinuation {

    // Selects which of the grouped callbacks this instance performs
    @JvmField
    val variant: Int

    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, variant: Int, second: Any?) {
        this.variant = variant
        this.first = first
        this.second = second
    }

    /**
     * Used by attachCompleter's default branch: first is the executor that runs the task and
     * second is the block it calls; variant 10 lands in that else branch.
     */
    constructor(executor: Executor, block: () -> Any?) {
        variant = 10
        first = executor
        second = block
    }

    /**
     * Forwards the provider to both handlers, first before second.
     */
    override fun handle(provider: Provider) {
        (first as DeferredHandler).handle(provider)
        (second as DeferredHandler).handle(provider)
    }

    /**
     * Loads up to loadBatchSize events for the context's own priority, tops up from the other
     * priorities in enum order, then reads all metadata rows for the loaded ids in one query and
     * rebuilds each matching event with them.
     */
    override fun apply(input: Any?): Any? {
        val database = input as SQLiteDatabase
        val store = first as EventStore
        val config = store.config
        val batchSize = config.loadBatchSize
        val transportContext = second as TransportContext
        val list: ArrayList<PersistedEvent> = store.loadEvents(database, transportContext, batchSize)
        // Fill the batch with events of the other priorities
        for (priority in Priority.values()) {
            // The context's own priority was loaded above, so it is skipped. Example: batch size
            // 100, first load gives 70, so the next priority is asked for 30; if it returns 30,
            // remaining is 0 at the next other priority and the loop stops.
            if (priority != transportContext.priority) {
                val size = list.size
                val remaining = config.loadBatchSize - size
                if (remaining <= 0) {
                    break
                }
                list.addAll(store.loadEvents(database, transportContext.withPriority(priority), remaining))
            }
        }
        val map = HashMap<Long, MutableSet<MetadataEntry>>()
        // Builds a selection such as event_id IN (4,7,9) from the ids in list order, with commas
        // only between ids.
        val builder = StringBuilder("event_id IN (")
        for (i in 0 until list.size) {
            builder.append(list[i].id)
            if (i < list.size - 1) {
                builder.append(',')
            }
        }
        val selection = builder.append(')')
        val cursor: Cursor = database.query(
            "event_metadata",
            arrayOf("event_id", "name", "value"),
            selection.toString(),
            null,
            null,
            null,
            null,
        )
        // Groups rows by event id into sets; the finally closes the cursor even if reading a row
        // throws.
        try {
            while (cursor.moveToNext()) {
                val eventId = cursor.getLong(0)
                var set = map[eventId]
                if (set == null) {
                    set = HashSet()
                    map[eventId] = set
                }
                set.add(MetadataEntry(cursor.getString(1), cursor.getString(2)))
            }
        } finally {
            cursor.close()
        }
        val iterator = list.listIterator()
        while (iterator.hasNext()) {
            val persistedEvent = iterator.next()
            if (!map.containsKey(persistedEvent.id)) {
                continue
            }
            val eventBuilder = persistedEvent.event.toBuilder()
            val eventId = persistedEvent.id
            for (entry in map[eventId]!!) {
                eventBuilder.addMetadata(entry.name, entry.value)
            }
            val rebuilt = eventBuilder.build()
            // set replaces the element in place, so the list keeps its order and size; events with
            // no metadata rows stay unchanged, and the others keep their id and context and gain
            // only metadata.
            iterator.set(PersistedEvent(eventId, persistedEvent.context, rebuilt))
        }
        return list
    }

    override fun execute(): Any? {
        when (variant) {
            // Variant 5 deletes the events whose ids are in second; with no ids no statement is
            // built or run.
            5 -> {
                val store = (first as Uploader).eventStore as EventStore
                val ids = second as Iterable<*>
                if (ids.iterator().hasNext()) {
                    val sql = "DELETE FROM events WHERE _id in " + EventStore.toIdList(ids)
                    store.getDatabase().compileStatement(sql).execute()
                }
                return null
            }
            else -> {
                // Any other variant records, for each map entry in second, its count as dropped
                // log events under that key with the INVALID_PAYLOD reason.
                val uploader = first as Uploader
                for (entry in (second as HashMap<*, *>).entries) {
                    val count = (entry.value as Int).toLong()
                    val reason = DropReason.INVALID_PAYLOD
                    val key = entry.key as String
                    (uploader.metricsStore as EventStore).recordLogEventDropped(count, reason, key)
                }
                return null
            }
        }
    }

    override fun attachCompleter(completer: Completer): Any? {
        when (variant) {
            // Variant 3 registers a completion handler holding the completer on the job, then
            // returns second to the caller.
            3 -> {
                val job: Job = first as DeferredJob
                job.invokeOnCompletion(CompletionHandler(completer, 16, job))
                return second
            }
            else -> {
                // Otherwise one flag object goes both to the listener on the completer's
                // cancellation future and to the task run on first's executor; if that future is
                // null, no listener is added. Unit is returned.
                val cancelled = AtomicBoolean(false)
                val listener = FlagListener(cancelled, 1)
                val executor = DirectExecutor.INSTANCE
                val cancellationFuture = completer.cancellationFuture
                cancellationFuture?.addListener(listener, executor)
                @Suppress("UNCHECKED_CAST")
                val task = CompleterTask(cancelled, completer, second as () -> Any?)
                (first as Executor).execute(task)
                return Unit
            }
        }
    }

    override fun onComplete(task: Task) {
        // Variant 0 hands the review request result to InAppReviewLauncher with the weak activity
        // reference and launcher; other variants pass the Intent in second to first.
        when (variant) {
            0 -> InAppReviewLauncher.reviewOnPlayStoreResult(
                first as WeakReference<*>,
                second as InAppReviewLauncher,
                task,
            )
            else -> (first as com.google.firebase.messaging.g_2).a(second as Intent)
        }
    }

    override fun then(task: Task): Any? {
        val deduplicator = first as com.google.firebase.messaging.i_2
        val key = second as String
        // Removes the key while holding that object's lock, so concurrent removals on the same map
        // run one at a time, and passes the task through unchanged.
        return synchronized(deduplicator) {
            (deduplicator.b as ArrayMap).remove(key)
            task
        }
    }

    override fun create(container: q_2): Any? {
        when (variant) {
            // Variant 1 returns a LibraryVersion named by first, with a value chosen by the
            // variant of the CallbackGroup in second: 21 target SDK, 22 min SDK, 23 device type,
            // any other the installer result; missing data gives an empty string.
            1 -> {
                val context = container.a(Context::class.java) as Context
                val value: String
                when ((second as CallbackGroup).variant) {
                    21 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.targetSdkVersion.toString() else ""
                    }
                    22 -> {
                        val applicationInfo: ApplicationInfo? = context.applicationInfo
                        value = if (applicationInfo != null) applicationInfo.minSdkVersion.toString() else ""
                    }
                    23 -> {
                        // Features are checked in this order, so a device reporting both
                        // television and watch yields tv.
                        value = if (context.packageManager.hasSystemFeature("android.hardware.type.television")) {
                            "tv"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.watch")) {
                            "watch"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.automotive")) {
                            "auto"
                        } else if (context.packageManager.hasSystemFeature("android.hardware.type.embedded")) {
                            "embedded"
                        } else {
                            ""
                        }
                    }
                    else -> {
                        val installerPackageName: String? =
                            context.packageManager.getInstallerPackageName(context.packageName)
                        value = if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
                    }
                }
                return LibraryVersion(first as String, value)
            }
            else -> {
                // Other variants delegate to the component's own factory inside a trace section
                // named by first; the finally ends the section even when create throws.
                val name = first as String
                val component = second as Component
                try {
                    Trace.beginSection(name)
                    return component.factory.create(container)
                } finally {
                    Trace.endSection()
                }
            }
        }
    }
}
