package event

import org.greenrobot.eventbus.EventBus

/**
 * The app's event bus, EventBus.getDefault(): the push receiver posts on it and MainActivity
 * subscribes on it.
 */
object EventBusHolder {
    @JvmStatic
    fun getInstance(): EventBus = EventBus.getDefault()
}
