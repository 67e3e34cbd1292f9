/* Stand-in for the native agent library (libapnetwork): placeholder, filled in below. */
