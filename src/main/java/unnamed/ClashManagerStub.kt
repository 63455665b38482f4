/*
 * Turns incoming Binder transactions into calls on an IClashManager and writes the results back.
 * onTransact maps each transaction code to one method. For each code it checks the interface
 * token, reads the arguments from data in the order the caller wrote them, and calls the method.
 * It then writes writeNoException, followed by any result, into reply. Every interface method here
 * simply forwards to delegate, so the object is both the Binder endpoint and a pass-through
 * implementation. The two suspend methods run through TransactionHelper.runTransaction. Codes
 * outside 1..16 go to Binder's default handling.
 */
package unnamed

import android.os.Binder
import android.os.IBinder
import android.os.Parcel

/**
 * IClashManager 的跨进程 Binder 存根（Stub）。
 *
 * [onTransact] 根据事务码反序列化参数，调用对应方法，并将结果序列化写回 reply。
 *
 * @param delegate 真实的 [IClashManager] 实现，所有方法均转发给它
 */
class ClashManagerStub(private val delegate: IClashManager) : Binder(), IClashManager {

    /**
     * Binder 事务分发核心。
     *
     * @param code 方法 ID（1~16）
     * @param data 输入参数 [Parcel]
     * @param reply 返回值 [Parcel]，为 null 时直接返回 false
     * @param flags 调用标志
     */
    public override fun onTransact(code: Int, data: Parcel, reply: Parcel?, flags: Int): Boolean = when (code) {

        // 1: getStatus()
        1 -> if (reply == null) false else {
            // Every case starts with this check before it reads any argument.
            // Parcel.enforceInterface throws SecurityException when the caller's token differs
            // from this descriptor, so nothing is read or called on a mismatch.
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = getStatus()
            reply.writeNoException()
            result.writeToParcel(reply, 0)
            true
        }
        // 2: getUptime()
        2 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = getUptime()
            reply.writeNoException()
            reply.writeLong(result)
            true
        }
        // 3: listGroups()
        3 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The boolean arrives as an int, and any non-zero value counts as true.
            val result = listGroups(data.readInt() != 0)
            reply.writeNoException()
            // The reply layout is the list size followed by that many strings, so the caller must
            // read the count first.
            reply.writeInt(result.size)
            result.forEach { reply.writeString(it) }
            true
        }
        // 4: loadProfile()
        4 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The arguments must come in this order: a string, then an int. The int is used
            // directly as an index into Profile.ProfileType.values(), so the sender must write the
            // enum ordinal.
            val result = loadProfile(data.readString(), Profile.ProfileType.values()[data.readInt()])
            reply.writeNoException()
            result.writeToParcel(reply, 0)
            true
        }
        // 5: getRuntimeConfig()，直接调用 delegate
        5 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // Calling delegate directly gives the same result as getRuntimeConfig(), because that
            // override only forwards to delegate.
            val result = delegate.getRuntimeConfig()
            reply.writeNoException()
            result.writeToParcel(reply, 0)
            true
        }
        // 6: getTrafficStats()
        6 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = getTrafficStats()
            reply.writeNoException()
            result.writeToParcel(reply, 0)
            true
        }
        // 7: hasPermission()
        7 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = hasPermission(data.readString(), data.readString())
            reply.writeNoException()
            // The boolean is sent as 1 or 0.
            reply.writeInt(if (result) 1 else 0)
            true
        }
        // healthCheck / update 为挂起函数：参数先读出，再交由 TransactionHelper.runTransaction 执行，
        // 完成后在回调传入的 Parcel 上写入 writeNoException
        // 8: healthCheck()
        8 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The argument is read here, in order after the token check, so the lambda only
            // captures the plain value. Once onTransact has handed the work to runTransaction, it
            // returns true without writing to reply itself.
            val name = data.readString()
            TransactionHelper.runTransaction(data, reply) { parcel ->
                healthCheck(name)
                parcel.writeNoException()
            }
            true
        }
        // 9: update()
        9 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The enum ordinal comes first and the proxy string second, matching the order the
            // caller wrote them.
            val mode = ProviderInfo.Type.values()[data.readInt()]
            val proxy = data.readString()
            TransactionHelper.runTransaction(data, reply) { parcel ->
                update(mode, proxy)
                parcel.writeNoException()
            }
            true
        }
        // 10: queryOverride()
        10 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = queryOverride(Profiles.Kind.values()[data.readInt()])
            reply.writeNoException()
            result.writeToParcel(reply, 0)
            true
        }
        // 11: patchOverride()
        11 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            // The kind ordinal is read first, then a ConfigurationOverride is rebuilt from the
            // rest of data through its CREATOR. Nothing is written after writeNoException because
            // the method returns no value.
            patchOverride(Profiles.Kind.values()[data.readInt()], ConfigurationOverride.CREATOR.createFromParcel(data))
            reply.writeNoException()
            true
        }
        // 12: clearOverride()
        12 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            clearOverride(Profiles.Kind.values()[data.readInt()])
            reply.writeNoException()
            true
        }
        // 13: registerCallback()，首个 int 非 0 时才读取回调 Binder，直接调用 delegate
        13 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            var callback: IClashCallback? = null
            // An int flag of 0 means no callback was sent, and registerCallback then receives
            // null.
            if (data.readInt() != 0) {
                val binder: IBinder? = data.readStrongBinder()
                // A binder that already implements IClashCallback is used directly. Any other
                // binder is wrapped in ClashCallbackProxy so its calls go across the process
                // boundary.
                callback = binder as? IClashCallback ?: ClashCallbackProxy(binder)
            }
            delegate.registerCallback(callback)
            reply.writeNoException()
            true
        }
        // 14: getConfigValue()，结果可能为 null，先写入是否存在的标记
        14 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = getConfigValue(data.readInt(), data.readString())
            reply.writeNoException()
            // The caller must read this int flag before the string. A flag of 1 means a string
            // follows, and 0 means the value was null.
            if (result != null) {
                reply.writeInt(1)
                reply.writeString(result)
            } else {
                reply.writeInt(0)
            }
            true
        }
        // 15: getLogLine()
        15 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = getLogLine(data.readInt(), data.readString())
            reply.writeNoException()
            reply.writeString(result)
            true
        }
        // 16: queryProviders()，列表以分页读取的 Binder 传回
        16 -> if (reply == null) false else {
            data.enforceInterface("com.fenvilor.app.vpn.service.remote.IClashManager")
            val result = queryProviders()
            reply.writeNoException()
            // The list is not written inline. It is wrapped in a ParcelableListBinder, so the
            // caller gets a binder and reads the items through it.
            reply.writeStrongBinder(ParcelableListBinder(result, 0))
            true
        }
        // 其余事务码交给父类处理
        else -> super.onTransact(code, data, reply, flags)
    }

    /**
     * This must match the token checked in every onTransact case, or every call fails
     * enforceInterface.
     */
    override fun getInterfaceDescriptor(): String = "com.fenvilor.app.vpn.service.remote.IClashManager"

    // --- 以下方法均直接转发给 delegate ---
    override fun getStatus(): ClashState = delegate.getStatus()
    /**
     * These suspend overrides are reached from cases 8 and 9 only through runTransaction.
     */
    override suspend fun healthCheck(name: String?) = delegate.healthCheck(name)
    override suspend fun update(mode: ProviderInfo.Type, proxy: String?) = delegate.update(mode, proxy)
    override fun queryProviders() = delegate.queryProviders()
    override fun getUptime() = delegate.getUptime()
    override fun listGroups(configured: Boolean) = delegate.listGroups(configured)
    override fun loadProfile(name: String?, urlSchemeType: Profile.ProfileType) = delegate.loadProfile(name, urlSchemeType)
    override fun getRuntimeConfig() = delegate.getRuntimeConfig()
    override fun getTrafficStats() = delegate.getTrafficStats()
    override fun queryOverride(profileKind: Profiles.Kind) = delegate.queryOverride(profileKind)
    override fun patchOverride(profileKind: Profiles.Kind, profile: ConfigurationOverride) = delegate.patchOverride(profileKind, profile)
    override fun getLogLine(page: Int, searchQuery: String?) = delegate.getLogLine(page, searchQuery)
    override fun getConfigValue(name: Int, path: String?) = delegate.getConfigValue(name, path)
    override fun clearOverride(profileKind: Profiles.Kind) = delegate.clearOverride(profileKind)
    override fun hasPermission(packageName: String?, feature: String?): Boolean = delegate.hasPermission(packageName, feature)
    override fun registerCallback(callback: IClashCallback?) = delegate.registerCallback(callback)

    companion object
}
