// Stand-in for the Five ad SDK's CreativeType: the project only names it.
package com.five_corp.ad;

public enum CreativeType {
}
