// Stand-in for the ALCT MDP (logistics location collection) SDK: Invoice (a driver invoice of the platform).
package com.alct.mdp.model;

public class Invoice {

    private String driverInvoiceCode;
    private String invoiceReceiverName;
    private String totalAmount;
    private String taxRate;
    private String taxAmount;
    private String totalAmountIncludeTax;

    public Invoice(String driverInvoiceCode) { this.driverInvoiceCode = driverInvoiceCode; }

    public String getDriverInvoiceCode() { return driverInvoiceCode; }

    public String getInvoiceReceiverName() { return invoiceReceiverName; }

    public String getTotalAmount() { return totalAmount; }

    public String getTaxRate() { return taxRate; }

    public String getTaxAmount() { return taxAmount; }

    public String getTotalAmountIncludeTax() { return totalAmountIncludeTax; }
}
