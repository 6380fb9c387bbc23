package eventbus

import org.greenrobot.eventbus.EventBus

object EventBusHolder {
    fun getDefault(): EventBus = EventBus.getDefault()
}
