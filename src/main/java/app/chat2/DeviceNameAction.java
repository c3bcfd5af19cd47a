/*
 * A click action that either sends deviceId or, when that path is not taken, reports deviceName
 * together with a display name that has a fallback.
 */
package app.chat2;

public final class DeviceNameAction extends p4.i_2 implements o4.a_2 {
    public final String deviceId;
    public final boolean canSend;
    public final o4.c_2 onSendName;
    public final o4.e_2 onNameSet;
    public final String deviceName;
    public final String fallbackName;

    public DeviceNameAction(String str, boolean z4, o4.c_2 onSend, o4.e_2 onName, String str2, String str3) {
        super(0);
        this.deviceId = str;
        this.canSend = z4;
        this.onSendName = onSend;
        this.onNameSet = onName;
        this.deviceName = str2;
        this.fallbackName = str3;
    }

    @Override
    public final Object c() {
        String str = this.deviceId;
        // Sending needs canSend to be true and x4.m_2.A3 to be false for deviceId. Otherwise
        // onNameSet receives deviceName and fallbackName, and fallbackName is replaced by "另一台设备"
        // when A3 is true for it.
        if (!x4.m_2.A3(str) && this.canSend) {
            this.onSendName.m(str);
        } else {
            String str2 = this.fallbackName;
            if (x4.m_2.A3(str2)) {
                str2 = "另一台设备";
            }
            this.onNameSet.l(this.deviceName, str2);
        }
        return d4.v_2.a;
    }
}
