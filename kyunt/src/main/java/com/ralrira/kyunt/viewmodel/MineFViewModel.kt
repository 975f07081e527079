/*
 * Loads driver user info from the repository into a LiveData created up front, so observers can
 * attach before the request runs.
 */
package com.ralrira.kyunt.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ralrira.kyunt.model.repository.NetWorkRepository
import com.ralrira.kyunt.model.response.DriverUserInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.launch
import java.util.Objects

class MineFViewModel :ViewModel(){

    var driverInfo: MutableLiveData<DriverUserInfo?>?= MutableLiveData()


    fun getDriverInfo(){
        viewModelScope.launch { 
            NetWorkRepository.driverInfo()
                .catch {
                    Objects.requireNonNull(System.out)
                    // On a flow error the value becomes null, so observers can tell failure from a
                    // loaded result.
                    driverInfo?.value =null
                }
                .collect{
                    driverInfo?.value = it.t

                }
        }

    }
}
