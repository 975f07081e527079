package com.ralrira.kyunt.model.repository

import androidx.paging.PagingSource
import com.ralrira.kyunt.model.data.BankDetailPagingSource
import com.ralrira.kyunt.model.response.BankDetailResponse

//银行流水信息
fun bankDetailPagerFactory(map: HashMap<String, Any>): () -> PagingSource<Int, BankDetailResponse> =
    { BankDetailPagingSource(NetWorkRepository.netWorkService, map) }
