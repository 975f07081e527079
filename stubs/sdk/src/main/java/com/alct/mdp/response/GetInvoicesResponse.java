// Stand-in for the ALCT MDP (logistics location collection) SDK: GetInvoicesResponse.
package com.alct.mdp.response;

import com.alct.mdp.model.Invoice;

import java.util.List;

public class GetInvoicesResponse {

    private final List<Invoice> driverInvoices;

    public GetInvoicesResponse(List<Invoice> driverInvoices) {
        this.driverInvoices = driverInvoices;
    }

    public List<Invoice> getDriverInvoices() {
        return driverInvoices;
    }
}
