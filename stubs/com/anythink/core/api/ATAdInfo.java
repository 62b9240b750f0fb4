// Stand-in for the AnyThink ad SDK's impression info (com.anythink.core.api.ATAdInfo): the placement and the
// network of a stand-in placeholder ad, which has no price.
package com.anythink.core.api;

public class ATAdInfo {
    private final String placementId;
    private final String format;

    ATAdInfo(String placementId, String format) {
        this.placementId = placementId;
        this.format = format;
    }

    public String getPlacementId() {
        return placementId;
    }

    public int getNetworkFirmId() {
        return StandIn.NETWORK_FIRM_ID;
    }

    public String getNetworkName() {
        return StandIn.NETWORK_NAME;
    }

    public String getNetworkPlacementId() {
        return placementId;
    }

    public String getAdsourceId() {
        return StandIn.NETWORK_NAME + "-" + format;
    }

    public String getFormat() {
        return format;
    }

    public double getEcpm() {
        return 0.0;
    }

    @Override
    public String toString() {
        return "{\"placementId\":\"" + placementId + "\",\"format\":\"" + format + "\",\"networkFirmId\":"
                + StandIn.NETWORK_FIRM_ID + ",\"networkName\":\"" + StandIn.NETWORK_NAME + "\",\"ecpm\":0.0}";
    }
}
