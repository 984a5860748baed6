// Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves:
// only the members this app calls.
package com.androidnetworking.interfaces;

import com.androidnetworking.error.ANError;

public interface StringRequestListener {
    void onResponse(String response);

    void onError(ANError anError);
}
