/*
 * Consumes the login result stream. Loading and Failure do nothing. Only a Success whose HTTP
 * response is successful and carries a non-empty set-cookie header goes further.
 */
package com.solvano.android.view.login

import com.solvano.android.data.repository.Resource
import com.solvano.android.model.login.LoginCustomerData
import retrofit2.Response

internal object LoginResponseHandler : (Resource<Response<LoginCustomerData>>) -> Unit {
    override fun invoke(result: Resource<Response<LoginCustomerData>>) {
        when (result) {
            is Resource.Loading -> Unit
            is Resource.Success -> {
                if (result.value.isSuccessful) {
                    // OkHttp's header lookup ignores case and returns the last value for a
                    // repeated name, so only one cookie header is seen here; the "== true" check
                    // makes a null header count as empty.
                    if (result.value.headers()["set-cookie"] != null &&
                        result.value.headers()["set-cookie"]?.isNotEmpty() == true
                    ) {
                        // Collects the characters of the cookie header into a set
                        val set: MutableSet<String> = HashSet()
                        // The value is non-null here because the condition above already checked
                        // it.
                        val header = result.value.headers()["set-cookie"]!!
                        // Duplicates collapse, so the header "aa" yields the one-element set
                        // containing "a".
                        header.forEach { set.add(it.toString()) }
                    }
                }
            }
            is Resource.Failure -> Unit
        }
    }
}
