package vpn;

public interface VpnStateListener {
}
