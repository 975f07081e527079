package com.ralrira.kyunt.model.request

class DeleteMessageRequest(var id: String?)
