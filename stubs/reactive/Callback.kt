// Stand-in for a reactive library's callback.
package reactive

interface Callback
