// Stand-in for the Snap Ad Kit SDK's AdKitRepository.
package com.snap.adkit.repository;

public class AdKitRepository {
}
