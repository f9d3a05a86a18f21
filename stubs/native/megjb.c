/* Stand-in for the billing SDK's native half, libmegjb.so: an empty library that only has to load. */
