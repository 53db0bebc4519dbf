/*
 * Wraps every registered observer in a delegate that forwards a value only when that observer's
 * pending flag is set. setValue and postValue raise all flags, and each delegate clears its own
 * flag atomically before forwarding, so a value reaches an observer once. Flags start cleared, so
 * a value already held when an observer subscribes is not replayed to it. For lifecycle-bound
 * observers, the flags are dropped when the owner is destroyed or its observers are removed.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean

/**
 * LiveData that delivers each set or posted value at most once to every observer.
 */
class SingleLiveData<T> : MutableLiveData<T>() {

    /**
     * Keyed by the caller's observer, not by the wrapper registered with the superclass. An
     * observer with no entry receives nothing.
     */
    private val mPendingMap = ConcurrentHashMap<Observer<in T>, AtomicBoolean>()

    /** The owner each lifecycle-bound observer was added with. */
    private val mOwnerMap = ConcurrentHashMap<Observer<in T>, LifecycleOwner>()

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val eventLifecycle = owner.lifecycle
        // A destroyed owner gets no flag or registration at all.
        if (eventLifecycle.currentState == Lifecycle.State.DESTROYED) {
            return
        }
        // Starting at false blocks the current value that LiveData dispatches when an observer
        // attaches.
        mPendingMap[observer] = AtomicBoolean(false)
        mOwnerMap[observer] = owner
        eventLifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                mPendingMap.remove(observer)
                mOwnerMap.remove(observer)
            }
        })
        super.observe(owner, Observer { value ->
            val wasPending = mPendingMap[observer]?.compareAndSet(true, false)
            if (wasPending == true) {
                observer.onChanged(value)
            }
        })
    }

    override fun observeForever(observer: Observer<in T>) {
        mPendingMap[observer] = AtomicBoolean(false)
        super.observeForever(Observer { value ->
            if (mPendingMap[observer]?.compareAndSet(true, false) == true) {
                observer.onChanged(value)
            }
        })
    }

    override fun removeObservers(owner: LifecycleOwner) {
        // Clears the flags of this owner's observers only.
        mOwnerMap.filterValues { it == owner }.keys.forEach {
            mPendingMap.remove(it)
            mOwnerMap.remove(it)
        }
        super.removeObservers(owner)
    }

    override fun removeObserver(observer: Observer<in T>) {
        mPendingMap.remove(observer)
        super.removeObserver(observer)
    }

    override fun setValue(value: T) {
        // Flags are raised before the superclass stores or posts the value, so the dispatch that
        // follows finds them set.
        mPendingMap.forEach {
            it.value.set(true)
        }
        super.setValue(value)
    }

    override fun postValue(value: T) {
        mPendingMap.forEach {
            it.value.set(true)
        }
        super.postValue(value)
    }
}
