/*
 * A topics request carrying an ads SDK name, which is optional at construction.
 */
package topics

class TopicsRequest(val adsSdkName: String = "")
