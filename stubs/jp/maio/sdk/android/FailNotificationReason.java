// Stand-in for the maio SDK's FailNotificationReason: the project only names it.
package jp.maio.sdk.android;

public enum FailNotificationReason {
}
