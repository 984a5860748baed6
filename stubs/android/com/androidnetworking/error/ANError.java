// Stand-in for Fast Android Networking (com.androidnetworking), which no registry here serves:
// only the members this app calls.
package com.androidnetworking.error;

public class ANError extends Exception {
    public ANError(String message) {
        super(message);
    }
}
