// Stand-in for the ALCT MDP (logistics location collection) SDK: Goods.
package com.alct.mdp.model;

public class Goods {

    private int itemNo;
    private String goodsName;
    private int quantity;
    private int receivedQuantity;
    private int damageQuantity;
    private int lostQuantity;
    private String unit;

    public int getItemNo() { return itemNo; }

    public void setItemNo(int itemNo) { this.itemNo = itemNo; }

    public String getGoodsName() { return goodsName; }

    public void setGoodsName(String goodsName) { this.goodsName = goodsName; }

    public int getQuantity() { return quantity; }

    public void setQuantity(int quantity) { this.quantity = quantity; }

    public int getReceivedQuantity() { return receivedQuantity; }

    public void setReceivedQuantity(int receivedQuantity) { this.receivedQuantity = receivedQuantity; }

    public int getDamageQuantity() { return damageQuantity; }

    public void setDamageQuantity(int damageQuantity) { this.damageQuantity = damageQuantity; }

    public int getLostQuantity() { return lostQuantity; }

    public void setLostQuantity(int lostQuantity) { this.lostQuantity = lostQuantity; }

    public String getUnit() { return unit; }

    public void setUnit(String unit) { this.unit = unit; }
}
