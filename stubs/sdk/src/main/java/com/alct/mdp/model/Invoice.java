// Stand-in for the ALCT MDP (logistics location collection) SDK: Invoice (a driver invoice of the platform).
package com.alct.mdp.model;

public class Invoice {

    private String driverInvoiceCode;
    private String invoiceReceiverName;
    private String totalAmount;
    private String taxRate;
    private String taxAmount;
    private String totalAmountIncludeTax;

    public String getDriverInvoiceCode() { return driverInvoiceCode; }

    public void setDriverInvoiceCode(String driverInvoiceCode) { this.driverInvoiceCode = driverInvoiceCode; }

    public String getInvoiceReceiverName() { return invoiceReceiverName; }

    public void setInvoiceReceiverName(String invoiceReceiverName) { this.invoiceReceiverName = invoiceReceiverName; }

    public String getTotalAmount() { return totalAmount; }

    public void setTotalAmount(String totalAmount) { this.totalAmount = totalAmount; }

    public String getTaxRate() { return taxRate; }

    public void setTaxRate(String taxRate) { this.taxRate = taxRate; }

    public String getTaxAmount() { return taxAmount; }

    public void setTaxAmount(String taxAmount) { this.taxAmount = taxAmount; }

    public String getTotalAmountIncludeTax() { return totalAmountIncludeTax; }

    public void setTotalAmountIncludeTax(String totalAmountIncludeTax) { this.totalAmountIncludeTax = totalAmountIncludeTax; }
}
