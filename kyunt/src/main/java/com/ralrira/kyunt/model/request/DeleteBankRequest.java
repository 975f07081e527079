package com.ralrira.kyunt.model.request;

public class DeleteBankRequest {
    public String[] ids;
}
