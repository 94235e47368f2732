// Stand-in for com.hiflying.smartlink.OnSmartLinkListener (HiFlying SmartLink, not served):
// a = onTimeOut, b = onLinked, c = onCompleted.
package f.h.b;

public interface c_2 {
    void a();

    void b(d_2 module);

    void c();
}
