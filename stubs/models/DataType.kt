// Stand-in for a library's data type made through its no-argument constructor.
package models

interface DataType
