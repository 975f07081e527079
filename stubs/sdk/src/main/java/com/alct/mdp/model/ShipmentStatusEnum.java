// Stand-in for the ALCT MDP (logistics location collection) SDK: ShipmentStatusEnum.
package com.alct.mdp.model;

public enum ShipmentStatusEnum {
    CONFIRMED, PICKUPED, UNLOADED, SIGNED, PODED
}
