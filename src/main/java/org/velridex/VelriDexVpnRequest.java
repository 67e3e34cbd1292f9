package org.velridex;

import org.dortazo.FadeVpnRequest;

/**
 * Adds no methods. It only narrows the request type accepted by velridexStart.
 */
public interface VelriDexVpnRequest extends FadeVpnRequest {

}
